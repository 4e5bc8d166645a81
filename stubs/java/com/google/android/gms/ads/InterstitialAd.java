// Stand-in for AdMob's InterstitialAd (ad service: plain stand-in): the public names over b.e.b.a.a.h.
package com.google.android.gms.ads;

import android.content.Context;

import b.e.b.a.a.b_2;
import b.e.b.a.a.h;

public class InterstitialAd extends h {
    public InterstitialAd(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        a(adUnitId);
    }

    public void setAdListener(b_2 listener) {
        a(listener);
    }

    public void loadAd(AdRequest request) {
        a_5.a(request.a);
    }

    public boolean isLoaded() {
        return a();
    }

    public void show() {
        a_5.c();
    }
}
