// Stand-in for AndroidX AppCompat's AlertController: only its params holder b_2.
package androidx.appcompat.app;

import android.content.DialogInterface;
import android.view.View;

public class AlertController {
    private AlertController() {
    }

    public static class b_2 {
        public CharSequence f;
        public CharSequence h;
        public CharSequence i;
        public DialogInterface.OnClickListener k;
        public boolean r = true;
        public int y;
        public View z;
        public boolean E;
        public int iconRes;
        public CharSequence negativeText;
        public DialogInterface.OnClickListener negativeListener;
    }
}
