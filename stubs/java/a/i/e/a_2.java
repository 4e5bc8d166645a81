// Stand-in for AndroidX Core's ContextCompat (short name): permission check and device-protected storage test.
package a.i.e;

import android.content.Context;
import android.os.Process;

public class a_2 {
    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static boolean b(Context context) {
        return context.isDeviceProtectedStorage();
    }
}
