/*
 * Runs a twelve-slice prize wheel screen and loads Facebook and AdMob banner, native and
 * interstitial ads. Two background threads count seconds and gate spinning and leaving. A spin
 * picks a random slice, records its prize in public fields and disables the button; the wheel's
 * reach-target listener and the ad listeners are separate callback classes handed this activity.
 * startCountdown restarts a counter in AppState.sessionCounter that re-enables the button when it
 * finishes. startCooldown restarts a counter in AppState.sessionLimit that sets cooldownDone,
 * which onBackPressed needs before it lets the user leave. Both counters are static fields, so
 * they are shared beyond one instance of this screen.
 */
package com.md.sagor.cashdaily;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.earn.callbacks.AppState;
import app.earn.callbacks.InterstitialAdCallback;
import app.earn.callbacks.LuckyWheelClickHandler;
import app.earn.callbacks.LuckyWheelLoadAction;
import app.earn.callbacks.NativeAdLoadListener;

import com.bluehomestudio.luckywheel.LuckyWheel;
import com.bluehomestudio.luckywheel.WheelItem;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class LuckyWheelActivity extends AppCompatActivity {

    /**
     * targetSlice is the 1-based slice the last spin was sent to, from 1 to 12. prizeValue is the
     * amount the click listener's switch maps that slice to, which equals the slice's label.
     */
    public int targetSlice, prizeValue;
    public Button rotateButton;
    public LuckyWheel luckyWheel;

    public List<WheelItem> sliceList = new ArrayList<>();

    public AdView admobBanner;
    public com.google.android.gms.ads.InterstitialAd admobInterstitial;

    public NativeBannerAd nativeBannerAd;
    public InterstitialAd interstitialAd;

    public NativeAdLayout nativeAdContainer;

    /**
     * Each field holds the current counter thread. Starting a new one interrupts the old one,
     * which returns at its sleep.
     */
    public CountdownThread countdownThread;
    public LuckyWheelActivity.CooldownThread cooldownThread;

    /**
     * cooldownDone is cleared by startCooldown and set only on the UI thread when the cooldown
     * ends. exitRequested is set just before leaving or showing the exit interstitial; nothing in
     * this class reads it.
     */
    public boolean exitRequested = false;
    public boolean cooldownDone=false;

    public AlertDialog progressDialog;
    public FirebaseAuth auth;
    public DatabaseReference databaseRef;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lucky_wheel);

        databaseRef = FirebaseDatabase.getInstance().getReference();
        auth = FirebaseAuth.getInstance();

        luckyWheel = findViewById(R.id.luckyWheelActivityluckyWheelId);
        rotateButton = findViewById(R.id.luckyWheelActivityRotateButtonId);

        //=================SetProgressDialog=============//
        View view = getLayoutInflater().inflate(R.layout.custom_progress_bar, null, false);
        // Being non-cancelable, the spinner cannot be closed by back press or an outside touch;
        // only setProgressVisible with false dismisses it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setView(view);
        progressDialog = builder.create();
        //===============================================//

        RelativeLayout layout = findViewById(R.id.luckyWheelActivityRootLayoutId);
        // The root layout's background must be an AnimationDrawable or this cast throws
        // ClassCastException. The fade durations are in milliseconds.
        AnimationDrawable animationDrawable = (AnimationDrawable) layout.getBackground();
        animationDrawable.setEnterFadeDuration(1500);
        animationDrawable.setExitFadeDuration(3500);
        animationDrawable.start();


        // Order matters because rotateWheelTo takes a 1-based position in this list and the switch
        // below repeats these labels by position: slice 1 is "0", slice 7 is "5" and slice 12 is
        // "10". Adding or reordering slices means changing the switch and the nextInt bound as
        // well.
        sliceList.add(new WheelItem(Color.parseColor("#035197"), BitmapFactory.decodeResource(getResources(), R.drawable.money), "0"));
        sliceList.add(new WheelItem(Color.parseColor("#0CCBD7"), BitmapFactory.decodeResource(getResources(), R.drawable.money), "1"));
        sliceList.add(new WheelItem(Color.parseColor("#369CE7"), BitmapFactory.decodeResource(getResources(), R.drawable.money), "3"));
        sliceList.add(new WheelItem(Color.parseColor("#035197"), BitmapFactory.decodeResource(getResources(), R.drawable.money), "0"));
        sliceList.add(new WheelItem(Color.parseColor("#0CCBD7"), BitmapFactory.decodeResource(getResources(), R.drawable.money), "2"));
        sliceList.add(new WheelItem(Color.parseColor("#369CE7"), BitmapFactory.decodeResource(getResources(), R.drawable.money), "1"));
        sliceList.add(new WheelItem(Color.parseColor("#035197"), BitmapFactory.decodeResource(getResources(), R.drawable.money), "5"));
        sliceList.add(new WheelItem(Color.parseColor("#0CCBD7"), BitmapFactory.decodeResource(getResources(), R.drawable.money), "1"));
        sliceList.add(new WheelItem(Color.parseColor("#369CE7"), BitmapFactory.decodeResource(getResources(), R.drawable.money), "0"));
        sliceList.add(new WheelItem(Color.parseColor("#035197"), BitmapFactory.decodeResource(getResources(), R.drawable.money), "2"));
        sliceList.add(new WheelItem(Color.parseColor("#0CCBD7"), BitmapFactory.decodeResource(getResources(), R.drawable.money), "0"));
        sliceList.add(new WheelItem(Color.parseColor("#369CE7"), BitmapFactory.decodeResource(getResources(), R.drawable.money), "10"));
        luckyWheel.addWheelItems(sliceList);
        // The handler is given this activity and is registered as the wheel's reach-target
        // listener.
        luckyWheel.setLuckyWheelReachTheTarget(new LuckyWheelClickHandler(this));

        rotateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Spins are refused while the counter is from 1 to 119; 0, or 120 and above,
                // passes. For example, a counter of 30 shows "Please wait 90 seconds."
                if(AppState.sessionCounter >0 && AppState.sessionCounter <120){
                    Toast.makeText(LuckyWheelActivity.this, "Please wait "+(120- AppState.sessionCounter)+" seconds.", Toast.LENGTH_SHORT).show();
                }else {
                    Random rand = new Random();
                    // nextInt(12) yields 0 to 11, so targetSlice runs from 1 to 12 with equal
                    // chance. Drawing 11 targets slice 12 with a prize of 10, and the default
                    // branch is never reached.
                    int randomNumber = rand.nextInt(12);
                    targetSlice = randomNumber + 1;
                    luckyWheel.rotateWheelTo(targetSlice);
                    switch (targetSlice) {
                        case 1:
                            prizeValue = 0;
                            break;
                        case 2:
                            prizeValue = 1;
                            break;
                        case 3:
                            prizeValue = 3;
                            break;
                        case 4:
                            prizeValue = 0;
                            break;
                        case 5:
                            prizeValue = 2;
                            break;
                        case 6:
                            prizeValue = 1;
                            break;
                        case 7:
                            prizeValue = 5;
                            break;
                        case 8:
                            prizeValue = 1;
                            break;
                        case 9:
                            prizeValue = 0;
                            break;
                        case 10:
                            prizeValue = 2;
                            break;
                        case 11:
                            prizeValue = 0;
                            break;
                        case 12:
                            prizeValue = 10;
                            break;
                        default:
                            prizeValue = 0;
                    }
                    // Disabling blocks a second spin. In this class only CountdownThread turns the
                    // button back on.
                    rotateButton.setEnabled(false);
                }
            }
        });

        // Both Facebook ads load asynchronously, and their listener classes receive this activity.
        nativeBannerAd = new NativeBannerAd(this, getResources().getString(R.string.facebook_native_banner_ads_code));
        nativeBannerAd.setAdListener(new NativeAdLoadListener(this));
        // Request an ad
        nativeBannerAd.loadAd();


        //load interstitial ads
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.facebook_interstitial_ads_code));
        // Set listeners for the Interstitial Ad
        InterstitialAdCallback listener = new InterstitialAdCallback(this);
        interstitialAd.setAdListener(listener);
        // Load an ad
        interstitialAd.loadAd();

        //=====================Admob Ads====================//
        admobBanner = findViewById(R.id.luckyWheelActivityAdmobBannerContainerId);
        AdRequest adRequest = new AdRequest.Builder().build();
        admobBanner.loadAd(adRequest);

        //load admob interstitial ads
        admobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        admobInterstitial.setAdUnitId(getResources().getString( R.string.admob_interstitial_ads_code));
        // LuckyWheelLoadAction receives this AdMob interstitial's events, and the request starts
        // immediately in onCreate.
        admobInterstitial.setAdListener(new LuckyWheelLoadAction(this));
        AdRequest adRequest1 = new AdRequest.Builder().build();
        admobInterstitial.loadAd(adRequest1);
    }

    /**
     * Binds a loaded native banner ad into its slot. unregisterView first releases views the ad
     * was bound to earlier, so it can be registered again with the new layout.
     */
    public final void showNativeBannerAd(NativeBannerAd nativeBannerAd) {
        nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        nativeAdContainer = findViewById(R.id.luckyWheelActivityFacebookNativeBannerAdsId);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflate the Ad view.
        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, nativeAdContainer, false);
        nativeAdContainer.addView(adView);

        // Adding the Ad Choices icon
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeBannerAd, nativeAdContainer);
        // The container is cleared before the Ad Choices view is inserted at index 0, so repeated
        // calls do not stack icons.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE, unlike GONE, keeps the button's space, so the row does not shift when there
        // is no call to action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeBannerAd.registerViewForInteraction(adView, nativeAdIconView, clickableViews);
    }

    public static void setProgressVisible(LuckyWheelActivity luckyWheelActivity, boolean flag) {
        // The dialog is shown only if the activity is not finishing. Every other call, including
        // true on a finishing activity, dismisses it.
        if (flag && !luckyWheelActivity.isFinishing())
            luckyWheelActivity.progressDialog.show();
        else
            luckyWheelActivity.progressDialog.dismiss();
    }

    public final void startCooldown() {

        if (cooldownThread != null) {
            cooldownThread.interrupt();
            cooldownThread = null;
        }

        // The counter is reset before the thread starts so it counts from 0 to 11, about eleven
        // seconds.
        AppState.sessionLimit = 0;

        cooldownThread = new LuckyWheelActivity.CooldownThread();
        cooldownThread.start();

        // The flag is cleared right after the start. The thread sets it to true again only after
        // its eleven sleeps.
        cooldownDone=false;
    }

    public final void startCountdown(){
        if(countdownThread != null){
            countdownThread.interrupt();
            countdownThread = null;
        }

        // The reset comes before the start so the new thread counts from 0. The button stays
        // disabled until the counter passes 120, about 121 seconds later.
        AppState.sessionCounter = 0;
        rotateButton.setEnabled(false);

        countdownThread = new CountdownThread();
        countdownThread.start();
    }

    @Override
    public void onBackPressed() {
        // Until a cooldown has finished, back press is swallowed and a toast shows the time left;
        // for example, sessionLimit 4 gives "wait 6 seconds".
        if(cooldownDone) {
            exitRequested = true;
            // With no ad loaded, or an invalidated one, the interstitial is skipped and the screen
            // is left at once.
            if (interstitialAd == null || !interstitialAd.isAdLoaded() || interstitialAd.isAdInvalidated()) {
                super.onBackPressed();
                return;
            }
            if (interstitialAd != null && interstitialAd.isAdLoaded() && !interstitialAd.isAdInvalidated()) {
                interstitialAd.show();
            } else {
                super.onBackPressed();
            }
        }
        else{
            Toast.makeText(this, "Please press Start Rolling button and wait "+(10 - AppState.sessionLimit)+" seconds.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroy() {
        // Releases the Facebook interstitial and interrupts both threads so they stop sleeping and
        // posting to this finished activity.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }

        if(countdownThread != null){
            countdownThread.interrupt();
            countdownThread = null;
        }

        if(cooldownThread != null) {
            cooldownThread.interrupt();
            cooldownThread = null;
        }

        super.onDestroy();
    }

    public class CountdownThread extends Thread{
        @Override
        public void run() {
            int elapsed;
            // Runs while the shared counter is at most 120. From 0 it posts labels from "Please
            // Wait 120 Seconds" down to "Please Wait 0 Seconds" and exits on reading 121. The
            // runnable rereads the counter when it runs, so a label can be a step ahead.
            while((elapsed = AppState.sessionCounter) <= 120){
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        rotateButton.setText("Please Wait "+(120- AppState.sessionCounter)+" Seconds");
                    }
                });

                try {
                    // An interrupt ends the thread without re-enabling the button, leaving that to
                    // any replacement countdown.
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    // replaced by a new countdown, or the screen is gone
                    return;
                }
                // The increment happens on this background thread, while the click listener reads
                // the same field on the UI thread.
                AppState.sessionCounter++;
            }

            // The loop only ends after reading a value above 120, so this holds on every normal
            // exit. The change is posted because views may only be touched on the main thread.
            if(elapsed >= 120){
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        rotateButton.setText("Start Rolling");
                        rotateButton.setEnabled(true);
                    }
                });
            }
        }
    }

    public class CooldownThread extends Thread{
        @Override
        public void run() {
            int elapsed;
            // From 0 this sleeps and increments eleven times, exiting on reading 11. Unlike the
            // countdown, it posts no per-second update.
            while((elapsed = AppState.sessionLimit) <= 10){

                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    // replaced by a new cooldown, or the screen is gone
                    return;
                }

                AppState.sessionLimit++;
            }

            if(elapsed >= 10){
                // The flag is set on the UI thread, where onBackPressed reads it. sessionLimit
                // returns to 0 so the back-press toast counts from 10 again.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        cooldownDone=true;
                        AppState.sessionLimit=0;
                    }
                });
            }
        }
    }
}
