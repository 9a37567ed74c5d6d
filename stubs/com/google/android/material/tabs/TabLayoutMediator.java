// Stand-in for Material's TabLayoutMediator: fills the tabs from the pager's adapter through the title strategy, and keeps
// the selected tab and the pager's page in step both ways.
package com.google.android.material.tabs;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class TabLayoutMediator {
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final TabConfigurationStrategy tabConfigurationStrategy;
    /** The pager's adapter, set when attached. */
    public RecyclerView.Adapter adapter;
    public boolean attached;

    public TabLayoutMediator(TabLayout tabLayout, ViewPager2 viewPager, TabConfigurationStrategy strategy) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        tabConfigurationStrategy = strategy;
    }

    /** Rebuilds the tabs from the adapter and selects the pager's current page. */
    public void populateTabsFromPagerAdapter() {
        tabLayout.removeAllTabs();
        int count = adapter == null ? 0 : adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            tabConfigurationStrategy.onConfigureTab(tab, i);
            tabLayout.addTab(tab);
        }
        if (count > 0) {
            tabLayout.selectTab(tabLayout.getTabAt(Math.min(viewPager.getCurrentItem(), count - 1)));
        }
    }

    /** Titles a tab for its position. */
    public interface TabConfigurationStrategy {
        void onConfigureTab(TabLayout.Tab tab, int position);
    }

    /** Rebuilds the tabs when the adapter's data changes. */
    public final class PagerAdapterObserver extends RecyclerView.AdapterDataObserver {
        /**
         * Only onChanged rebuilds the tabs; Material's observer also rebuilds on item range
         * inserts, removals, moves and changes, which leave these tabs stale.
         */
        @Override
        public void onChanged() {
            populateTabsFromPagerAdapter();
        }
    }

    /** Page callback: selects the tab of the selected page. */
    public static final class TabLayoutOnPageChangeCallback extends ViewPager2.OnPageChangeCallback {
        public final TabLayout tabLayout;

        public TabLayoutOnPageChangeCallback(TabLayout tabLayout) {
            this.tabLayout = tabLayout;
        }

        /**
         * Page selection only: Material's callback also moves the tab indicator while a page is
         * dragged, which this one leaves undone.
         */
        @Override
        public void onPageSelected(int position) {
            if (position < tabLayout.getTabCount()) {
                tabLayout.selectTab(tabLayout.getTabAt(position));
            }
        }
    }

    /** Tab listener: turns the pager to the selected tab. */
    public static final class ViewPagerOnTabSelectedListener implements TabLayout.OnTabSelectedListener {
        public final ViewPager2 viewPager;
        public final boolean smoothScroll;

        public ViewPagerOnTabSelectedListener(ViewPager2 viewPager, boolean smoothScroll) {
            this.viewPager = viewPager;
            this.smoothScroll = smoothScroll;
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            viewPager.setCurrentItem(tab.getPosition(), smoothScroll);
        }
    }
}
