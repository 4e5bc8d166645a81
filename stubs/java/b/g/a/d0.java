// Stand-in for Picasso's Transformation (short name).
package b.g.a;

import android.graphics.Bitmap;

public interface d0 {
    Bitmap a(Bitmap source);

    String a();
}
