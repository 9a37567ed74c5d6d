// Stand-in for AndroidX's ViewPager2: shows one page of its adapter at a time, made and bound when it is shown, and tells the
// page callbacks in mExternalPageChangeCallbacks which page is selected.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class ViewPager2 extends FrameLayout {
    public final CompositeOnPageChangeCallback mExternalPageChangeCallbacks = new CompositeOnPageChangeCallback();
    private final SparseArray<RecyclerView.ViewHolder> pages = new SparseArray<>();
    private RecyclerView.Adapter adapter;
    private int current;

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        removeAllViews();
        pages.clear();
        this.adapter = adapter;
        current = 0;
        if (adapter != null && adapter.getItemCount() > 0) {
            show(0);
        }
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        if (adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.getItemCount() - 1));
        if (item != current) {
            // smoothScroll is ignored and the page switches at once, where ViewPager2 can animate
            // and report onPageScrolled along the way.
            current = item;
            show(item);
        }
    }

    @SuppressWarnings("unchecked")
    private void show(int position) {
        RecyclerView.ViewHolder page = pages.get(position);
        if (page == null) {
            page = adapter.onCreateViewHolder(this, 0);
            pages.put(position, page);
            addView(page.itemView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }
        for (int i = 0; i < pages.size(); i++) {
            pages.valueAt(i).itemView.setVisibility(pages.keyAt(i) == position ? VISIBLE : GONE);
        }
        adapter.onBindViewHolder(page, position);
        mExternalPageChangeCallbacks.onPageSelected(position);
    }

    /** Told when a page is selected. */
    public abstract static class OnPageChangeCallback {
        /**
         * Abstract and alone here; ViewPager2's callback also has onPageScrolled and
         * onPageScrollStateChanged, all with empty bodies.
         */
        public abstract void onPageSelected(int position);
    }

    /** The pager's registered callbacks. */
    public static final class CompositeOnPageChangeCallback extends OnPageChangeCallback {
        public final ArrayList<OnPageChangeCallback> mCallbacks = new ArrayList<>();

        @Override
        public void onPageSelected(int position) {
            for (int i = 0; i < mCallbacks.size(); i++) {
                mCallbacks.get(i).onPageSelected(position);
            }
        }
    }
}
