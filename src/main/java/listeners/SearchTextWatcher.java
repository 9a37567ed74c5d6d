/*
 * Runs the category search for SearchActivity. Every edit calls filter, and CategoriesCallback
 * calls it too after a fetch. filter rebuilds filteredCategories from categories and pushes the
 * result into one shared CategoryAdapter. It works directly on the activity's fields, so
 * categories must not be null and the flipper, title and list views must already exist.
 */
package listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.pridanor.wallpapers.sparkling.activity.SearchActivity;
import com.pridanor.wallpapers.sparkling.model.Category;

import java.util.ArrayList;
import java.util.Locale;

import adapters.CategoryAdapter;

/**
 * Filters the kept categories by what is typed, ignoring case.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final SearchActivity activity;

    public SearchTextWatcher(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        filter(activity, s.toString());
    }

    public static void filter(SearchActivity activity, String query) {
        activity.query = query;
        // An empty in-memory list falls back to the categories saved by searchStore.
        if (activity.categories.isEmpty()) {
            activity.categories = activity.searchStore.getCategories();
        }
        // The query is trimmed and lower-cased once; e.g. " NI " becomes "ni", which matches
        // "Night Sky" but not "Nature", while an empty query matches every category that has a
        // name.
        String needle = query.trim().toLowerCase(Locale.ROOT);
        activity.filteredCategories = new ArrayList<>();
        for (Category category : activity.categories) {
            // A category with a null name never matches.
            if (category.getName() != null && category.getName().toLowerCase(Locale.ROOT).contains(needle)) {
                activity.filteredCategories.add(category);
            }
        }
        // When nothing matches, flipper child 3 is shown, with no_match formatted using the
        // untrimmed query.
        if (activity.filteredCategories.isEmpty()) {
            activity.titleText.setText(activity.getString(com.pridanor.wallpapers.sparkling.R.string.no_match, query));
            activity.viewFlipper.setDisplayedChild(3);
            return;
        }
        if (activity.searchAdapter == null) {
            // The adapter gets its own copy of the list, so rebuilding filteredCategories later
            // does not change its items until they are reassigned.
            activity.searchAdapter = new CategoryAdapter(activity, new ArrayList<>(activity.filteredCategories));
            activity.recyclerView.setAdapter(activity.searchAdapter);
        } else {
            activity.searchAdapter.items = new ArrayList<>(activity.filteredCategories);
            activity.searchAdapter.notifyDataSetChanged();
        }
        activity.viewFlipper.setDisplayedChild(1);
    }
}
