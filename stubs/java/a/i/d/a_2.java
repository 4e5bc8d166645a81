// Stand-in for AndroidX Core's ActivityCompat (short name): runtime permission request.
package a.i.d;

import android.app.Activity;

public class a_2 {
    public static void a(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
