// Stand-in for Facebook Audience Network's setup (ad service: plain stand-in): initialize does nothing.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    /**
     * Does nothing in this stub, unlike Audience Network, where initialize starts setting up the
     * SDK.
     */
    public static void initialize(Context context) {
    }
}
