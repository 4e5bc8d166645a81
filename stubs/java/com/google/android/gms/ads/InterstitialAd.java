// Stand-in for AdMob's InterstitialAd (ad service: plain stand-in): loads on the next main-looper turn, closes at
// once when shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    /** Sets the ad unit id; a stand-in ad serves every unit alike. */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        // Always loads on the next main-looper turn, with no fetch and no failure, unlike AdMob.
        handler.post(() -> loaded = true);
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        AdListener l = listener;
        if (l != null) {
            handler.post(l::onAdClosed);
        }
    }
}
