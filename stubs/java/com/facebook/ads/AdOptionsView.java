// Stand-in for Facebook Audience Network's AdOptionsView (ad service: plain stand-in): a plain view.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdOptionsView extends View {
    public AdOptionsView(Context context, NativeBannerAd ad, NativeAdLayout layout) {
        super(context);
    }
}
