// Stand-in for Material's TabLayout: a row of clickable tabs; selecting a tab tells the listeners in g0. The selected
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
    public final ArrayList<c_2> g0 = new ArrayList<>();
    private int selected = -1;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public g_2 newTab() {
        return new g_2(getContext());
    }

    public void addTab(g_2 tab) {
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

    public g_2 getTabAt(int index) {
        return (g_2) getChildAt(index);
    }

    /** Selects the tab and tells the listeners, unless it is already selected. */
    public void selectTab(g_2 tab) {
        int position = indexOfChild(tab);
        if (position < 0 || position == selected) {
            return;
        }
        selected = position;
        mark(position);
        for (int i = 0; i < g0.size(); i++) {
            g0.get(i).a(tab);
        }
    }

    /** Moves the selection mark to the tab at position + offset (when updateSelected); tells no listener. */
    public void k(int position, float offset, boolean updateSelected, boolean updateIndicator, boolean updateText) {
        if (updateSelected) {
            mark(Math.round(position + offset));
        }
    }

    private void mark(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            g_2 tab = getTabAt(i);
            tab.setSelected(i == position);
            int flags = tab.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG;
            tab.setPaintFlags(i == position ? flags | Paint.UNDERLINE_TEXT_FLAG : flags);
        }
    }

    /** Tab-selected listener. */
    public interface c_2 {
        void a(g_2 tab);
    }

    /** A tab: its title view. */
    public static class g_2 extends TextView {
        public g_2(Context context) {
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
