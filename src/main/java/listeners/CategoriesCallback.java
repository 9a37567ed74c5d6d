/*
 * Completes the category request started by SearchActivity's retry; a network error and a bad
 * response both end on flipper child 2.
 */
package listeners;

import com.pridanor.wallpapers.sparkling.activity.SearchActivity;
import com.pridanor.wallpapers.sparkling.model.Category;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives all categories for search: keeps them, saves the config's version so they are not
 * fetched again until it changes, and shows them through the current query.
 */
public final class CategoriesCallback implements Callback<List<Category>> {
    public final SearchActivity activity;

    public CategoriesCallback(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<List<Category>> call, Throwable t) {
        activity.viewFlipper.setDisplayedChild(2);
    }

    @Override
    public void onResponse(Call<List<Category>> call, Response<List<Category>> response) {
        // A non-2xx response, or a 2xx response with no body, is treated the same as a network
        // failure.
        if (!response.isSuccessful() || response.body() == null) {
            activity.viewFlipper.setDisplayedChild(2);
            return;
        }
        // searchStore keeps its own copy, which filter reloads whenever activity.categories is
        // empty.
        activity.searchStore.saveCategories(response.body());
        activity.categories = response.body();
        // savedVersion and the glitter_version preference take the same config version; apply
        // writes the preference in the background.
        activity.savedVersion = activity.config.getVersion();
        activity.versionPrefsEditor.putInt("glitter_version", activity.savedVersion).apply();
        // Filtering runs last, after categories has been replaced, so the text already typed is
        // applied to the new list.
        SearchTextWatcher.filter(activity, activity.searchEditText.getText().toString());
    }
}
