// Stand-in for AdMob's AdListener (ad service: plain stand-in): onAdClosed() is called when the ad was closed.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
