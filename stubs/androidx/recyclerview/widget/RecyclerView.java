// Stand-in for AndroidX's RecyclerView: a vertical scroll view that shows every item of its adapter, in rows laid out by the
// layout manager's span count and span sizes, rebuilt when the adapter's data changes, and that tells its scroll listeners
// whenever it scrolls, and with (0, 0) after a layout that changes which items are on screen.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.Arrays;

public class RecyclerView extends ScrollView {
    private final LinearLayout content;
    private final ArrayList<ViewHolder> holders = new ArrayList<>();
    private final ArrayList<OnScrollListener> listeners = new ArrayList<>();
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }
    };
    Adapter adapter;
    private LayoutManager layout;
    /** visibleItems() after the last layout. */
    private int[] laidOut = {-1, 0};

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        addView(content, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    public void setLayoutManager(LayoutManager layout) {
        this.layout = layout;
        // A manager already attached to another view is not checked; RecyclerView throws
        // IllegalArgumentException then.
        layout.view = this;
        rebuild();
    }

    public LayoutManager getLayoutManager() {
        return layout;
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.mObservable.unregisterObserver(observer);
        }
        this.adapter = adapter;
        holders.clear();
        if (adapter != null) {
            adapter.mObservable.registerObserver(observer);
        }
        rebuild();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    // Every item is always laid out, so a fixed size changes nothing here.
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void addOnScrollListener(OnScrollListener listener) {
        listeners.add(listener);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        scrolled(l - oldl, t - oldt);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int[] visible = visibleItems();
        if (!Arrays.equals(visible, laidOut)) {
            laidOut = visible;
            scrolled(0, 0);
        }
    }

    private void scrolled(int dx, int dy) {
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onScrolled(this, dx, dy);
        }
    }

    @SuppressWarnings("unchecked")
    private void rebuild() {
        content.removeAllViews();
        int count = adapter == null ? 0 : adapter.getItemCount();
        while (holders.size() > count) {
            holders.remove(holders.size() - 1);
        }
        int spans = layout == null ? 1 : layout.spans;
        LinearLayout row = null;
        int used = 0;
        for (int i = 0; i < count; i++) {
            if (i == holders.size()) {
                // The view type is always 0; RecyclerView asks the adapter's
                // getItemViewType(position).
                holders.add(adapter.onCreateViewHolder(this, 0));
            }
            View item = holders.get(i).itemView;
            // Every item is bound on every rebuild; RecyclerView binds only the items it lays out,
            // as they come on screen.
            adapter.onBindViewHolder(holders.get(i), i);
            // Span sizes are clamped to 1..spans; GridLayoutManager throws
            // IllegalArgumentException for an item that needs more spans than it has.
            int span = Math.max(1, Math.min(spans, layout == null ? 1 : layout.spanSize(i)));
            if (row == null || used + span > spans) {
                row = new LinearLayout(getContext());
                row.setWeightSum(spans);
                content.addView(row, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                used = 0;
            }
            used += span;
            if (item.getParent() != null) {
                ((ViewGroup) item.getParent()).removeView(item);
            }
            ViewGroup.LayoutParams params = item.getLayoutParams();
            row.addView(item, new LinearLayout.LayoutParams(0, params == null ? LayoutParams.WRAP_CONTENT : params.height, span));
        }
    }

    /** The first item at least partly on screen (-1 if none) and how many are. */
    int[] visibleItems() {
        int top = getScrollY() - content.getTop();
        int first = -1;
        int visible = 0;
        for (int i = 0; i < holders.size(); i++) {
            View row = (View) holders.get(i).itemView.getParent();
            if (row != null && row.getBottom() > top && row.getTop() < top + getHeight()) {
                first = first < 0 ? i : first;
                visible++;
            }
        }
        return new int[]{first, visible};
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public final AdapterDataObservable mObservable = new AdapterDataObservable();

        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public final void notifyDataSetChanged() {
            mObservable.notifyChanged();
        }
    }

    public static class AdapterDataObservable extends android.database.Observable<AdapterDataObserver> {
        public void notifyChanged() {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onChanged();
            }
        }
    }

    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class OnScrollListener {
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    public abstract static class LayoutManager {
        final int spans;
        RecyclerView view;

        LayoutManager(int spans) {
            this.spans = spans;
        }

        int spanSize(int position) {
            return 1;
        }

        /** Item views at least partly on screen. */
        public int getChildCount() {
            // Counts items on screen, where RecyclerView's LayoutManager counts its attached child
            // views.
            return view == null ? 0 : view.visibleItems()[1];
        }

        /** Items in the adapter. */
        public int getItemCount() {
            return view == null || view.adapter == null ? 0 : view.adapter.getItemCount();
        }
    }
}
