// Stand-in for AndroidX DrawerLayout: a FrameLayout that shows or hides its start-gravity child.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class DrawerLayout extends FrameLayout {
    private final List<DrawerListener> listeners = new ArrayList<>();
    private View drawer;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int gravity = ((FrameLayout.LayoutParams) child.getLayoutParams()).gravity;
            if (gravity != -1 && (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT) {
                drawer = child;
                child.setVisibility(GONE);
            }
        }
    }

    /**
     * Shows the drawer at once and ignores the gravity argument. AndroidX slides it in, calls
     * listeners when it settles, and throws when no drawer has that gravity.
     */
    public void openDrawer(int gravity) {
        if (drawer == null || isDrawerOpen(gravity)) return;
        drawer.setVisibility(VISIBLE);
        drawer.bringToFront();
        for (DrawerListener listener : new ArrayList<>(listeners)) listener.onDrawerOpened(drawer);
    }

    public void closeDrawer(int gravity) {
        if (!isDrawerOpen(gravity)) return;
        drawer.setVisibility(GONE);
        for (DrawerListener listener : new ArrayList<>(listeners)) listener.onDrawerClosed(drawer);
    }

    public boolean isDrawerOpen(int gravity) {
        return drawer != null && drawer.getVisibility() == VISIBLE;
    }

    public void addDrawerListener(DrawerListener listener) {
        listeners.add(listener);
    }

    public interface DrawerListener {
        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);
    }
}
