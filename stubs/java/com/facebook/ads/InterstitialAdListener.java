// Stand-in for Facebook Audience Network's InterstitialAdListener (ad service: plain stand-in).
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
