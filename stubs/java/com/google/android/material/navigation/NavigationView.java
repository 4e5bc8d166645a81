// Stand-in for Material's NavigationView: a vertical list of the app:menu items, one clickable TextView each.
package com.google.android.material.navigation;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class NavigationView extends LinearLayout {
    private OnNavigationItemSelectedListener listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        int menuAttr = getResources().getIdentifier("menu", "attr", context.getPackageName());
        int menuRes = 0;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if (attrs.getAttributeNameResource(i) == menuAttr) {
                menuRes = attrs.getAttributeResourceValue(i, 0);
            }
        }
        if (menuRes == 0) return;
        Menu menu = new PopupMenu(context, this).getMenu();
        new MenuInflater(context).inflate(menuRes, menu);
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < menu.size(); i++) {
            final MenuItem item = menu.getItem(i);
            // Icons and submenu items are not drawn here, unlike Material's NavigationView.
            if (!item.isVisible()) continue;
            TextView row = new TextView(context);
            row.setId(item.getItemId());
            row.setText(item.getTitle());
            row.setTextColor(Color.BLACK);
            row.setTextSize(16);
            int pad = (int) (16 * density);
            row.setPadding(pad, pad, pad, pad);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The returned boolean is ignored here; in Material it decides whether the
                    // item is shown as checked.
                    if (listener != null) listener.onNavigationItemSelected(item);
                }
            });
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }
}
