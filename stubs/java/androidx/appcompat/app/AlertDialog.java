// Stand-in for AndroidX AppCompat's AlertDialog: the same dialog as a.b.k.l, with the named Builder.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class AlertDialog extends a.b.k.l {
    protected AlertDialog(Context context) {
        super(context);
    }

    public static class Builder extends a.b.k.l.a_2 {
        public Builder(Context context) {
            super(context);
        }

        public Builder setCancelable(boolean cancelable) {
            a_5.r = cancelable;
            return this;
        }

        public Builder setView(View view) {
            a_5.z = view;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            a_5.h = message;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            a_5.f = title;
            return this;
        }

        public Builder setIcon(int iconRes) {
            a_5.iconRes = iconRes;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            a_5.i = text;
            a_5.k = listener;
            return this;
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            a_5.negativeText = text;
            a_5.negativeListener = listener;
            return this;
        }

        public AlertDialog create() {
            return build(new AlertDialog(context));
        }
    }
}
