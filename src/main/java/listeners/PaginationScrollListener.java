/*
 * Base scroll listener for a list using a GridLayoutManager. Subclasses supply the loading flag,
 * the last-page flag and the fetch, and onScrolled checks all of them on every scroll event.
 */
package listeners;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for the next page when the list is scrolled to its last item, unless a page is loading or
 * the last page has arrived.
 */
public abstract class PaginationScrollListener extends RecyclerView.OnScrollListener {
    public final GridLayoutManager layoutManager;

    public PaginationScrollListener(GridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        // findFirstVisibleItemPosition gives -1 when nothing is laid out, and the >= 0 test skips
        // that case; e.g. 6 visible children starting at position 14 of 20 items gives 20 >= 20,
        // so the next page is loaded.
        if (!isLoading() && !isLastPage() && firstVisibleItemPosition >= 0
                && visibleItemCount + firstVisibleItemPosition >= totalItemCount) {
            loadMoreItems();
        }
    }

    public abstract boolean isLoading();

    public abstract boolean isLastPage();

    public abstract void loadMoreItems();
}
