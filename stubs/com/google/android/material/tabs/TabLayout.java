// Stand-in for Material's TabLayout: a row of clickable tabs; selecting a tab tells the listeners in selectedListeners. The selected
// tab's title shows in color_accent, underlined.
package com.google.android.material.tabs;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridanor.wallpapers.sparkling.R;

import java.util.ArrayList;

public class TabLayout extends LinearLayout {
    /** Tab-selected listeners. */
    public final ArrayList<OnTabSelectedListener> selectedListeners = new ArrayList<>();
    private int selected = -1;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public Tab newTab() {
        return new Tab(getContext());
    }

    public void addTab(Tab tab) {
        // Unlike Material, adding the first tab does not select it, so no tab is selected until a
        // click or selectTab.
        tab.setOnClickListener(v -> selectTab(tab));
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
    }

    public void removeAllTabs() {
        removeAllViews();
        selected = -1;
    }

    public int getTabCount() {
        return getChildCount();
    }

    public Tab getTabAt(int index) {
        return (Tab) getChildAt(index);
    }

    /** Selects the tab and tells the listeners, unless it is already selected. */
    public void selectTab(Tab tab) {
        int position = indexOfChild(tab);
        // Reselecting the current tab does nothing here, while Material reports it to listeners as
        // a reselection.
        if (position < 0 || position == selected) {
            return;
        }
        selected = position;
        mark(position);
        for (int i = 0; i < selectedListeners.size(); i++) {
            selectedListeners.get(i).onTabSelected(tab);
        }
    }

    /** Moves the selection mark to the tab at position + offset (when updateSelected); tells no listener. */
    public void setScrollPosition(int position, float offset, boolean updateSelected, boolean updateIndicator, boolean updateText) {
        if (updateSelected) {
            mark(Math.round(position + offset));
        }
    }

    private void mark(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            Tab tab = getTabAt(i);
            tab.setSelected(i == position);
            int flags = tab.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG;
            tab.setPaintFlags(i == position ? flags | Paint.UNDERLINE_TEXT_FLAG : flags);
        }
    }

    /** Tab-selected listener. */
    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);
    }

    /** A tab: its title view. */
    public static class Tab extends TextView {
        /**
         * Unlike Material, where a Tab is a plain object drawn by a separate view, each tab here
         * is its own TextView.
         */
        public Tab(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
            setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                    new int[]{context.getColor(R.color.color_accent), getCurrentTextColor()}));
        }

        public int getPosition() {
            return getParent() == null ? -1 : ((TabLayout) getParent()).indexOfChild(this);
        }
    }
}
