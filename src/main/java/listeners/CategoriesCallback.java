package listeners;

import com.pridanor.wallpapers.sparkling.activity.SearchActivity;
import com.pridanor.wallpapers.sparkling.model.Category;

import java.util.List;

import j9.b0_2;
import j9.b_2;
import j9.d_2;

/**
 * Receives all categories for search: keeps them, saves the config's version so they are not
 * fetched again until it changes, and shows them through the current query.
 */
public final class CategoriesCallback implements d_2<List<Category>> {
    public final SearchActivity activity;

    public CategoriesCallback(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b_2<List<Category>> call, Throwable t) {
        activity.viewFlipper.setDisplayedChild(2);
    }

    @Override
    public void b(b_2<List<Category>> call, b0_2<List<Category>> response) {
        if (!response.a() || response.b == null) {
            activity.viewFlipper.setDisplayedChild(2);
            return;
        }
        activity.searchStore.saveCategories(response.b);
        activity.categories = response.b;
        activity.savedVersion = activity.config.getVersion();
        activity.versionPrefsEditor.putInt("glitter_version", activity.savedVersion).apply();
        SearchTextWatcher.filter(activity, activity.searchEditText.getText().toString());
    }
}
