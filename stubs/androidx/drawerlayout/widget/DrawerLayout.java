// Stand-in for AndroidX's DrawerLayout: children with a left/right (start/end) layout_gravity are drawers, hidden until opened
// over the content; its listeners hear when a drawer opens (offset 1) or closes (offset 0).
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

public class DrawerLayout extends FrameLayout {
    private final ArrayList<DrawerListener> listeners = new ArrayList<>();

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (side(((LayoutParams) child.getLayoutParams()).gravity) != 0) {
            child.setVisibility(GONE);
        }
    }

    /** Adds a drawer listener. */
    public void addDrawerListener(DrawerListener listener) {
        listeners.add(listener);
    }

    /** The drawer on the side of the given gravity, or null. */
    public View findDrawerWithGravity(int gravity) {
        int wanted = side(gravity);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (wanted != 0 && side(((LayoutParams) child.getLayoutParams()).gravity) == wanted) {
                return child;
            }
        }
        return null;
    }

    /** Whether the drawer is open. */
    public static boolean isDrawerOpen(View drawer) {
        // Open here just means visible; AndroidX keeps a closed drawer laid out off screen and
        // tracks its open state apart from visibility.
        return drawer.getVisibility() == VISIBLE;
    }

    public void openDrawer(View drawer) {
        move(drawer, VISIBLE, 1f);
    }

    public void closeDrawer(View drawer) {
        move(drawer, GONE, 0f);
    }

    private void move(View drawer, int visibility, float offset) {
        if (drawer.getVisibility() != visibility) {
            drawer.setVisibility(visibility);
            for (int i = 0; i < listeners.size(); i++) {
                listeners.get(i).onDrawerSlide(drawer, offset);
            }
        }
    }

    private int side(int gravity) {
        return gravity == LayoutParams.UNSPECIFIED_GRAVITY ? 0 : Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK
                & (Gravity.LEFT | Gravity.RIGHT);
    }

    /**
     * Only onDrawerSlide, with the offset jumping straight to 0 or 1; AndroidX's listener also has
     * opened, closed and state-change callbacks.
     */
    public interface DrawerListener {
        void onDrawerSlide(View drawer, float offset);
    }
}
