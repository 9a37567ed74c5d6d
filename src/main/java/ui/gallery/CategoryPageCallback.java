/*
 * Handles the answer to each further category page that CategoryScrollListener requests. On a
 * successful response with a body, it appends the page to the fragment's categories, gives the
 * adapter a list holding all of them, and reads lastPage from the page's last item. On a failure
 * or any other response, it steps pageNumber back so the same page is asked for next. In both
 * cases it hides the progress bar and clears loading.
 */
package ui.gallery;

import android.view.View;

import com.pridanor.wallpapers.sparkling.model.Category;

import adapters.CategoryAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

public final class CategoryPageCallback implements Callback<List<Category>> {
    public final CategoryFragment fragment;

    public CategoryPageCallback(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(Call<List<Category>> call, Throwable t) {
        fragment.progressBar.setVisibility(View.GONE);
        fragment.loading = false;
        fragment.pageNumber--;
    }

    @Override
    public final void onResponse(Call<List<Category>> call, Response<List<Category>> response) {
        if (response.isSuccessful() && response.body() != null) {
            fragment.categories.addAll(response.body());
            CategoryAdapter adapter = fragment.adapter;
            ArrayList<Category> items = new ArrayList<>();
            // The adapter gets a new list filled from categories rather than the fragment's list
            // itself.
            adapter.items = items;
            items.addAll(fragment.categories);
            adapter.notifyDataSetChanged();
            List<Category> categories = response.body();
            // Read from the last item of the page just received; an empty page has none.
            if (!categories.isEmpty()) {
                fragment.lastPage = categories.get(categories.size() - 1).getIsLast();
            }
        } else {
            fragment.pageNumber--;
        }
        // hide the loading indicator
        fragment.progressBar.setVisibility(View.GONE);
        fragment.loading = false;
    }
}
