/*
 * Receives Facebook native banner events for the lucky wheel and acts only on a successful load;
 * errors, clicks, impressions and media downloads are ignored.
 */
package app.earn.callbacks;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.md.sagor.cashdaily.LuckyWheelActivity;

public class NativeAdLoadListener implements NativeAdListener {
    public final LuckyWheelActivity luckyWheelActivity;

    public NativeAdLoadListener(LuckyWheelActivity activity){
        this.luckyWheelActivity=activity;
    }



    @Override
    public void onAdLoaded(Ad ad) {
        NativeBannerAd nativeBannerAd = luckyWheelActivity.nativeBannerAd;
        // The loaded ad must be the very instance the activity holds, so a callback for a replaced
        // request, or one arriving after the field was cleared, is dropped.
        if (nativeBannerAd==null||nativeBannerAd!=ad){
            return;
        }
        // Show the ad
        luckyWheelActivity.showNativeBannerAd(nativeBannerAd);
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }
}
