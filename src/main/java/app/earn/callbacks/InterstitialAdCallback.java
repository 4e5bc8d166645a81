/*
 * Listens to the lucky wheel's Facebook interstitial and toasts its load results. When the ad is
 * closed, it ends the activity if an exit was requested. Otherwise it loads the next ad and
 * restarts the wheel countdown, which resumes here after BalanceUpdateListener chose to show this
 * ad.
 */
package app.earn.callbacks;

import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.md.sagor.cashdaily.LuckyWheelActivity;

public class InterstitialAdCallback implements InterstitialAdListener {
    public final LuckyWheelActivity luckyWheelActivity;

    public InterstitialAdCallback(LuckyWheelActivity activity){
        this.luckyWheelActivity=activity;
    }


    @Override
    public void onAdLoaded(Ad ad) {
        Toast.makeText(luckyWheelActivity, "loaded", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Toast.makeText(luckyWheelActivity, "failed for "+adError.getErrorMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        //check exit is requested
        if (luckyWheelActivity.exitRequested){
            // Returning early skips reloading an ad for an activity that is finishing.
            luckyWheelActivity.finish();
            return;
        }

        //load next interstitial ad
        luckyWheelActivity.interstitialAd.loadAd();
        luckyWheelActivity.startCountdown();
    }
}
