// Stand-in for LuckyWheel's WheelItem: one slice's colour, icon and text.
package com.bluehomestudio.luckywheel;

import android.graphics.Bitmap;

public class WheelItem {
    public final int color;
    public final Bitmap icon;
    public final String text;

    public WheelItem(int color, Bitmap icon, String text) {
        this.color = color;
        this.icon = icon;
        this.text = text;
    }
}
