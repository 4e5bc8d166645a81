package b.e.c.q;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import b.e.c.m.c_2;

import java.util.concurrent.atomic.AtomicBoolean;

/** Reads the default data collection state from shared preferences or the manifest meta-data. */
public class a_2 {
  private static final String DATA_COLLECTION_DEFAULT_ENABLED =
      "firebase_data_collection_default_enabled";

  public final Context a_5;
  public final SharedPreferences b;
  public final AtomicBoolean c;

  public a_2(Context context, String persistenceKey, c_2 options) {
    // device protected storage context on API 24 and up
    a_5 = Build.VERSION.SDK_INT >= 24 && !a.i.e.a_2.b(context)
        ? Build.VERSION.SDK_INT >= 24 ? context.createDeviceProtectedStorageContext() : null
        : context;
    b = a_5.getSharedPreferences(
        "com.google.firebase.common.prefs:" + persistenceKey, Context.MODE_PRIVATE);
    boolean enabled = true;
    if (b.contains(DATA_COLLECTION_DEFAULT_ENABLED)) {
      enabled = b.getBoolean(DATA_COLLECTION_DEFAULT_ENABLED, true);
    } else {
      try {
        PackageManager packageManager = a_5.getPackageManager();
        if (packageManager != null) {
          ApplicationInfo applicationInfo =
              packageManager.getApplicationInfo(a_5.getPackageName(), PackageManager.GET_META_DATA);
          if (applicationInfo != null && applicationInfo.metaData != null
              && applicationInfo.metaData.containsKey(DATA_COLLECTION_DEFAULT_ENABLED)) {
            enabled = applicationInfo.metaData.getBoolean(DATA_COLLECTION_DEFAULT_ENABLED);
          }
        }
      } catch (PackageManager.NameNotFoundException e) {
        // keep the default value
      }
    }
    c = new AtomicBoolean(enabled);
  }
}
