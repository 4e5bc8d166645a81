/*
 * Listens for native banner ad events on behalf of BrowserActivity and hands the loaded ad to the
 * activity for binding; every other event is ignored.
 */
package app.earn.callbacks;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.md.sagor.cashdaily.BrowserActivity;

public class BrowserNativeAdListener implements NativeAdListener {
    public final BrowserActivity activity;

    public BrowserNativeAdListener(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        NativeBannerAd nativeBannerAd = activity.nativeBannerAd;
        // The incoming ad is compared by identity with the activity's current nativeBannerAd, so a
        // callback for a different ad, or one arriving while the field is null, is dropped rather
        // than bound.
        if (nativeBannerAd == null || nativeBannerAd != ad) {
            return;
        }

        // when native ad is loaded and ready to be displayed.
        activity.bindNativeBannerAd(nativeBannerAd);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
