/*
 * Shows a task's video in a WebView alongside two Facebook ads: a native banner placed in the
 * layout and an interstitial offered on back. onCreate starts the page load and both ad loads,
 * passing this activity to each ad listener. bindNativeBannerAd fills the banner container from a
 * loaded ad. The interstitial field is shared by onBackPressed, which shows the ad if it is ready,
 * and onDestroy, which releases it.
 */
package com.md.sagor.cashdaily;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.earn.callbacks.BrowserInterstitialAdListener;
import app.earn.callbacks.BrowserNativeAdListener;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;

import java.util.Arrays;

public class BrowserActivity extends AppCompatActivity {
    public WebView webView;
    public NativeBannerAd nativeBannerAd;
    public InterstitialAd interstitialAd;
    public NativeAdLayout nativeAdContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser);

        //show the task's video
        webView = findViewById(R.id.browserActivityWebViewId);
        // JavaScript is switched on for the page, and the plain WebViewClient keeps link
        // navigation inside this WebView rather than handing it to another app.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        // The URL comes from the starting intent's "videoUrl" extra.
        webView.loadUrl(getIntent().getStringExtra("videoUrl"));

        //load facebook native banner
        nativeBannerAd = new NativeBannerAd(this, getResources().getString(R.string.facebook_native_banner_ads_code));
        nativeBannerAd.setAdListener(new BrowserNativeAdListener(this));
        nativeBannerAd.loadAd();

        //load facebook interstitial shown when leaving
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.facebook_interstitial_ads_code));
        interstitialAd.setAdListener(new BrowserInterstitialAdListener(this));
        interstitialAd.loadAd();
    }

    public final void bindNativeBannerAd(NativeBannerAd nativeBannerAd) {
        // Unregistering first detaches the ad from any views it was bound to earlier, so binding
        // again does not leave old views active.
        nativeBannerAd.unregisterView();
        nativeAdContainer = findViewById(R.id.browserActivityFacebookNativeBannerAdsId);
        // The layout is inflated with attachToRoot false and added on the next line, so the
        // returned view is the LinearLayout itself, not the container.
        LinearLayout adView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.native_banner_ad_unit, nativeAdContainer, false);
        nativeAdContainer.addView(adView);
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        adChoicesContainer.addView(new AdOptionsView(this, nativeBannerAd, nativeAdContainer), 0);

        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        ((TextView) adView.findViewById(R.id.native_ad_social_context)).setText(nativeBannerAd.getAdSocialContext());
        ((TextView) adView.findViewById(R.id.native_ad_sponsored_label)).setText(nativeBannerAd.getSponsoredTranslation());
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE keeps the button's space in the layout when the ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        // Only the title and the call-to-action button are registered as clickable; the icon view
        // is passed in its own argument.
        nativeBannerAd.registerViewForInteraction(adView, adView.findViewById(R.id.native_icon_view), Arrays.asList(nativeAdTitle, nativeAdCallToAction));
    }

    @Override
    public void onBackPressed() {
        // While a loaded interstitial exists, back shows the ad instead of leaving; the normal
        // back handling runs only when there is none.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }
}
