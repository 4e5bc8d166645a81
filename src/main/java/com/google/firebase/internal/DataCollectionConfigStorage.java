/*
 * Decides once, in the constructor, whether data collection is on by default, and keeps the answer
 * in an AtomicBoolean. A value saved in the preferences file for the persistence key wins. Without
 * one, the manifest meta-data entry is used, and with neither the answer is true. On Android N and
 * later, storage is read through a device protected context unless the given context already is
 * one.
 */
package com.google.firebase.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.google.firebase.events.Publisher;

import java.util.concurrent.atomic.AtomicBoolean;

/** Reads the default data collection state from shared preferences or the manifest meta-data. */
public class DataCollectionConfigStorage {
  private static final String DATA_COLLECTION_DEFAULT_ENABLED =
      "firebase_data_collection_default_enabled";

  public final Context deviceProtectedContext;
  public final SharedPreferences sharedPreferences;
  public final AtomicBoolean dataCollectionDefaultEnabled;

  public DataCollectionConfigStorage(Context context, String persistenceKey, Publisher publisher) {
    // device protected storage context on API 24 (N) and up
    deviceProtectedContext =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && !ContextCompat.isDeviceProtectedStorage(context)
            ? Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? context.createDeviceProtectedStorageContext() : null
            : context;
    // Each persistence key gets its own preferences file, so two keys hold separate settings; for
    // example, key "x" reads "com.google.firebase.common.prefs:x".
    sharedPreferences = deviceProtectedContext.getSharedPreferences(
        "com.google.firebase.common.prefs:" + persistenceKey, Context.MODE_PRIVATE);
    boolean enabled = true;
    // contains is checked first because getBoolean alone cannot tell a stored true from a missing
    // key, and a missing key must fall through to the manifest.
    if (sharedPreferences.contains(DATA_COLLECTION_DEFAULT_ENABLED)) {
      enabled = sharedPreferences.getBoolean(DATA_COLLECTION_DEFAULT_ENABLED, true);
    } else {
      // If the package lookup fails, enabled keeps its starting value of true.
      try {
        PackageManager packageManager = deviceProtectedContext.getPackageManager();
        if (packageManager != null) {
          ApplicationInfo applicationInfo =
              packageManager.getApplicationInfo(
                  deviceProtectedContext.getPackageName(), PackageManager.GET_META_DATA);
          if (applicationInfo != null && applicationInfo.metaData != null
              && applicationInfo.metaData.containsKey(DATA_COLLECTION_DEFAULT_ENABLED)) {
            enabled = applicationInfo.metaData.getBoolean(DATA_COLLECTION_DEFAULT_ENABLED);
          }
        }
      } catch (PackageManager.NameNotFoundException e) {
        // keep the default value
      }
    }
    dataCollectionDefaultEnabled = new AtomicBoolean(enabled);
  }
}
