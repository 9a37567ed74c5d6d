package ui.gallery;

import com.pridanor.wallpapers.sparkling.model.Category;

import adapters.CategoryAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles the first category request; onFailure is the failure path, onResponse the response
 * path.
 */
public final class CategoryLoadCallback implements Callback<List<Category>> {
    public final CategoryFragment fragment;

    public CategoryLoadCallback(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(Call<List<Category>> call, Throwable t) {
        // Child 2 is shown on failure; the retry listener switches back to 0.
        fragment.viewFlipper.setDisplayedChild(2);
    }

    @Override
    public final void onResponse(final Call<List<Category>> call, final Response<List<Category>> response) {
        // Only a successful response with a non-null body counts as data.
        if (response.isSuccessful() && response.body() != null) {
            // refresh the loaded categories
            fragment.categories = new ArrayList<>();
            fragment.categories.addAll(response.body());
            List<Category> categories = fragment.categories;
            // an empty response has no last item to read the flag from
            if (!categories.isEmpty()) {
                fragment.lastPage = categories.get(categories.size() - 1).getIsLast();
            }
            fragment.viewFlipper.setDisplayedChild(1);
            // init adapter
            CategoryAdapter adapter = fragment.adapter;
            if (adapter == null) {
                // The adapter gets its own copy, separate from fragment.categories.
                ArrayList<Category> adapterCategory = new ArrayList<>();
                adapterCategory.addAll(categories);
                fragment.adapter = new CategoryAdapter(fragment.requireContext(), adapterCategory);
                fragment.recyclerView.setAdapter(fragment.adapter);
            } else {
                // The existing adapter's list is refilled in place rather than replaced, and the
                // adapter is set on the view, which may be a new one.
                adapter.items.clear();
                fragment.adapter.items.addAll(categories);
                fragment.recyclerView.setAdapter(adapter);
                fragment.adapter.notifyDataSetChanged();
            }
        } else
            fragment.viewFlipper.setDisplayedChild(2);

    }
}
