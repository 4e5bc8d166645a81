// Stand-in for LuckyWheel's WheelItem (short name): one slice's colour, icon and text.
package b.b.a;

import android.graphics.Bitmap;

public class g {
    public final int color;
    public final Bitmap icon;
    public final String text;

    public g(int color, Bitmap icon, String text) {
        this.color = color;
        this.icon = icon;
        this.text = text;
    }
}
