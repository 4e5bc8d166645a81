// Stand-in for AdMob's OnInitializationCompleteListener (ad service: plain stand-in).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
