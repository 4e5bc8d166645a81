/*
 * AdMob listener that requests a fresh admobInterstitial each time one is closed, so an ad can be
 * ready for the next prize of 5 or more.
 */
package app.earn.callbacks;

import com.md.sagor.cashdaily.LuckyWheelActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public class LuckyWheelLoadAction extends AdListener{
    public final LuckyWheelActivity luckyWheelActivity;

    public LuckyWheelLoadAction(LuckyWheelActivity activity){
        this.luckyWheelActivity=activity;
    }

    @Override
    public void onAdClosed() {
        //load the next admob interstitial
        AdRequest adRequest = new AdRequest.Builder().build();
        luckyWheelActivity.admobInterstitial.loadAd(adRequest);
    }
}
