// Stand-in for Facebook Audience Network's native banner (ad service: plain stand-in): placeholder texts, loads on the next main-looper turn.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;

public class NativeBannerAd implements Ad {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private NativeAdListener listener;

    public NativeBannerAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(() -> {
            if (listener != null) {
                listener.onAdLoaded(this);
            }
        });
    }

    public void unregisterView() {
    }

    /**
     * These getters give fixed texts, not the loaded ad's own content as the real SDK does.
     */
    public String getAdCallToAction() {
        return "Learn More";
    }

    public boolean hasCallToAction() {
        return true;
    }

    public String getAdvertiserName() {
        return "Advertiser";
    }

    public String getAdSocialContext() {
        return "Sample ad";
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    /**
     * Only greys the icon here; the real SDK also wires clicks on the given views.
     */
    public void registerViewForInteraction(View adView, AdIconView icon, List<View> clickables) {
        icon.setBackgroundColor(Color.LTGRAY);
    }
}
