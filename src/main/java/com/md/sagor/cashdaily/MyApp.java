/*
 * Starts analytics and the two ad SDKs once per process, before any activity is created; the
 * mobile ads completion callback is empty, so nothing waits for initialization to finish.
 */
package com.md.sagor.cashdaily;

import android.app.Application;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.analytics.FirebaseAnalytics;

public class MyApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Obtain the FirebaseAnalytics instance
        FirebaseAnalytics.getInstance(this);
        AudienceNetworkAds.initialize(this);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {

            }
        });
    }
}
