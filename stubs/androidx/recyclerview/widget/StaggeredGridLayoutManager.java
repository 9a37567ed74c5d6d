// Stand-in for AndroidX's StaggeredGridLayoutManager: two columns, items laid out row by row.
package androidx.recyclerview.widget;

public class StaggeredGridLayoutManager extends RecyclerView.LayoutManager {
    public StaggeredGridLayoutManager() {
        // Always two columns filled row by row; the real class takes span count and orientation
        // and staggers items.
        super(2);
    }
}
