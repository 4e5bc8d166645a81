// Stand-in for Facebook Audience Network's AdOptionsView (ad service: plain stand-in): a small plain view.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class AdOptionsView extends View {
    public AdOptionsView(Context context, NativeBannerAd ad, NativeAdLayout layout) {
        super(context);
        // A blank square here, not the AdChoices icon the real view shows.
        int size = Math.round(20 * context.getResources().getDisplayMetrics().density);
        setLayoutParams(new ViewGroup.LayoutParams(size, size));
    }
}
