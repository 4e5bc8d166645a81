// Stand-in for AndroidX AppCompat's AlertDialog (short name) and its builder a_2, on the framework AlertDialog.
package a.b.k;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertController;

public class l extends android.app.AlertDialog {
    protected l(Context context) {
        super(context);
    }

    public static class a_2 {
        public final AlertController.b_2 a_5 = new AlertController.b_2();
        protected final Context context;

        public a_2(Context context) {
            this.context = context;
        }

        public a_2 a(View view) {
            a_5.z = view;
            return this;
        }

        public l a() {
            return build(new l(context));
        }

        protected final <T extends l> T build(T d) {
            AlertController.b_2 p = a_5;
            if (p.f != null) d.setTitle(p.f);
            if (p.iconRes != 0) d.setIcon(p.iconRes);
            if (p.h != null) d.setMessage(p.h);
            View view = p.z;
            if (view == null && p.y != 0) view = LayoutInflater.from(context).inflate(p.y, null);
            if (view != null) d.setView(view);
            if (p.i != null) d.setButton(DialogInterface.BUTTON_POSITIVE, p.i, p.k);
            if (p.negativeText != null) d.setButton(DialogInterface.BUTTON_NEGATIVE, p.negativeText, p.negativeListener);
            d.setCancelable(p.r);
            return d;
        }
    }
}
