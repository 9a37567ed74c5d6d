package ui.gallery;

import android.view.View;

import com.pridanor.wallpapers.sparkling.model.Category;

import adapters.CategoryAdapter;
import j9.b0_2;
import j9.b_2;
import j9.d_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles pages after the first and appends them to the loaded categories.
 */
public final class CategoryPageCallback implements d_2<List<Category>> {
    public final CategoryFragment fragment;

    public CategoryPageCallback(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(b_2<List<Category>> call, Throwable t) {
        CategoryFragment fragment = this.fragment;
        fragment.progressBar.setVisibility(View.GONE);
        fragment.loading = false;
        // Undoes the increment from loadMoreItems so the failed page is requested again.
        fragment.pageNumber--;
    }

    @Override
    public final void b(b_2<List<Category>> call, b0_2<List<Category>> response) {
        if (response.a() && response.b != null) {
            fragment.categories.addAll(response.b);
            CategoryAdapter adapter = fragment.adapter;
            ArrayList<Category> items = new ArrayList<>();
            // The adapter gets a fresh copy of the whole accumulated list, not just the new items.
            adapter.items = items;
            items.addAll(fragment.categories);
            adapter.f();
            List<Category> categories = response.b;
            // Read from the last item of the page just received; an empty page has none.
            if (!categories.isEmpty()) {
                fragment.lastPage = categories.get(categories.size() - 1).getIsLast();
            }
        } else {
            CategoryFragment fragment = this.fragment;
            fragment.pageNumber--;
        }
        // hide the loading indicator
        CategoryFragment fragment = this.fragment;
        fragment.progressBar.setVisibility(View.GONE);
        fragment.loading = false;
    }
}
