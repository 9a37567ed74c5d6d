// Stand-in for AndroidX's GridLayoutManager: rows of spanCount columns, each item as wide as its span lookup says.
package androidx.recyclerview.widget;

public class GridLayoutManager extends RecyclerView.LayoutManager {
    /** Span lookup; one span an item when null. */
    public SpanSizeLookup mSpanSizeLookup;

    public GridLayoutManager(int spanCount) {
        super(spanCount);
    }

    @Override
    int spanSize(int position) {
        return mSpanSizeLookup == null ? 1 : mSpanSizeLookup.getSpanSize(position);
    }

    public int findFirstVisibleItemPosition() {
        return view == null ? -1 : view.visibleItems()[0];
    }

    public abstract static class SpanSizeLookup {
        public abstract int getSpanSize(int position);
    }
}
