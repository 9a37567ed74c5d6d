/*
 * Ties the category grid to PaginationScrollListener. loading and lastPage are read from the
 * fragment, and loadMoreItems requests the next page with CategoryPageCallback.
 */
package ui.gallery;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import api.ApiClient;
import listeners.PaginationScrollListener;

public final class CategoryScrollListener extends PaginationScrollListener {
    public final CategoryFragment fragment;

    public CategoryScrollListener(CategoryFragment fragment, GridLayoutManager gridLayoutManager) {
        super(gridLayoutManager);
        this.fragment = fragment;
    }

    @Override
    public final boolean isLoading() {
        return fragment.loading;
    }

    @Override
    public final boolean isLastPage() {
        return fragment.lastPage;
    }

    @Override
    public final void loadMoreItems() {
        // loading reports true until the callback clears it. pageNumber is raised before the
        // request, so after a first load of page 0 the next request is for page 1.
        fragment.loading = true;
        fragment.pageNumber++;
        fragment.progressBar.setVisibility(View.VISIBLE);
        ApiClient.getApi().getCategories(fragment.pageNumber).enqueue(new CategoryPageCallback(fragment));
    }
}
