// Stand-in for Material's TabLayoutMediator: fills the tabs from the pager's adapter through the title strategy, and keeps
// the selected tab and the pager's page in step both ways.
package com.google.android.material.tabs;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class d_2 {
    public final TabLayout a;
    public final ViewPager2 b;
    public final b_2 c;
    /** The pager's adapter, set when attached. */
    public RecyclerView.Adapter d;
    /** Attached. */
    public boolean e;

    public d_2(TabLayout tabLayout, ViewPager2 viewPager, b_2 strategy) {
        a = tabLayout;
        b = viewPager;
        c = strategy;
    }

    /** Rebuilds the tabs from the adapter and selects the pager's current page. */
    public void a() {
        a.removeAllTabs();
        int count = d == null ? 0 : d.getItemCount();
        for (int i = 0; i < count; i++) {
            TabLayout.g_2 tab = a.newTab();
            c.a(tab, i);
            a.addTab(tab);
        }
        if (count > 0) {
            a.selectTab(a.getTabAt(Math.min(b.getCurrentItem(), count - 1)));
        }
    }

    /** Titles a tab for its position. */
    public interface b_2 {
        void a(TabLayout.g_2 tab, int position);
    }

    /** Rebuilds the tabs when the adapter's data changes. */
    public final class a_2 extends RecyclerView.AdapterDataObserver {
        @Override
        public void onChanged() {
            a();
        }
    }

    /** Page callback: selects the tab of the selected page. */
    public static final class c_2 extends ViewPager2.OnPageChangeCallback {
        public final TabLayout a;

        public c_2(TabLayout tabLayout) {
            a = tabLayout;
        }

        @Override
        public void onPageSelected(int position) {
            if (position < a.getTabCount()) {
                a.selectTab(a.getTabAt(position));
            }
        }
    }

    /** Tab listener: turns the pager to the selected tab. */
    public static final class d_3 implements TabLayout.c_2 {
        public final ViewPager2 a;
        public final boolean b;

        public d_3(ViewPager2 viewPager, boolean smoothScroll) {
            a = viewPager;
            b = smoothScroll;
        }

        @Override
        public void a(TabLayout.g_2 tab) {
            a.setCurrentItem(tab.getPosition(), b);
        }
    }
}
