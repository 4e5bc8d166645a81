/*
 * AdMob listener for MainActivity's interstitial. Closing the ad requests the next one and then
 * opens the screen held in targetActivity, so targetActivity must be set before the ad is shown.
 */
package app.earn.callbacks;

import android.content.Intent;

import com.md.sagor.cashdaily.MainActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public class MainActivityAdAction extends AdListener {
    public final MainActivity mainActivity;


    public MainActivityAdAction(MainActivity activity){
        this.mainActivity=activity;
    }

    @Override
    public void onAdClosed() {
        //load the next interstitial, then open the pending screen
        AdRequest adRequest = new AdRequest.Builder().build();
        this.mainActivity.interstitialAd.loadAd(adRequest);
        this.mainActivity.startActivity(new Intent(mainActivity,mainActivity.targetActivity));
    }
}
