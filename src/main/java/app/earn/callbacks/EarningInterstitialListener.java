/*
 * Listens to a com.facebook.ads interstitial shown from EarningActivity and closes that activity
 * once the ad is dismissed; every other ad event is ignored.
 */
package app.earn.callbacks;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.md.sagor.cashdaily.EarningActivity;

public class EarningInterstitialListener implements InterstitialAdListener {
    public final EarningActivity activity;

    public EarningInterstitialListener(EarningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Only dismissal finishes the activity; since onError does nothing, a failed ad never
        // closes the screen through this listener.
        activity.finish();
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
