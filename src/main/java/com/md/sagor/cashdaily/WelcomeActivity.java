/*
 * Plays three entry animations while a background SplashThread waits 3.5 seconds, then continues
 * on the UI thread. With a network, it routes to LoginActivity if the policy was accepted before,
 * or to PrivacyPolicyActivity otherwise. Without one, it shows a dialog that must be acknowledged.
 * onDestroy interrupts the waiting thread.
 */
package com.md.sagor.cashdaily;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.earn.callbacks.AppState;
import app.earn.callbacks.WelcomeExitListener;

public class WelcomeActivity extends AppCompatActivity {
    public TextView welcomeText,greetingText;
    public ImageView logoImage;
    public SplashThread splashThread;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);

        logoImage=findViewById(R.id.welcomeActivityImageViewId);
        welcomeText=findViewById(R.id.welcomeActivityWelcomeTextViewId);
        greetingText=findViewById(R.id.welcomeActivityGreetingViewId);

        Animation logoAnimation=AnimationUtils.loadAnimation(this,R.anim.bounce);
        Animation welcomeTextAnimation=AnimationUtils.loadAnimation(this,R.anim.left_to_right);
        Animation greetingTextAnimation=AnimationUtils.loadAnimation(this,R.anim.right_to_left);

        logoImage.setAnimation(logoAnimation);
        welcomeText.setAnimation(welcomeTextAnimation);
        greetingText.setAnimation(greetingTextAnimation);

        splashThread=new SplashThread();
        splashThread.start();
    }

    @Override
    public void onDestroy() {
        // a screen that is left or recreated during the splash opens nothing
        splashThread.interrupt();
        super.onDestroy();
    }

    /**
     * Sleeps off the splash time away from the UI thread, then posts the next step back to it,
     * since starting activities and showing dialogs must happen there.
     */
    public class SplashThread extends Thread {
        @Override
        public void run() {
            try {
                // 3500 ms is the whole splash duration.
                sleep(3500);
                WelcomeActivity.this.runOnUiThread(new Runnable(){
                    @Override
                    public void run() {
                        proceedAfterSplash(WelcomeActivity.this);
                    }
                });
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Static so the posted Runnable passes the activity explicitly.
     */
    public static void proceedAfterSplash(WelcomeActivity activity){
        if (AppState.isNetworkAvailable(activity.getApplicationContext())){
            SharedPreferences preferences=activity.getApplicationContext().getSharedPreferences("PolicyPrefs",MODE_PRIVATE);
            // Reads the same PolicyPrefs file and key that PrivacyPolicyActivity writes; the
            // result is false when the key was never set.
            boolean privacy=preferences.getBoolean("PolicyPrefs",false);
            if (privacy){
                activity.startActivity(new Intent(activity,LoginActivity.class));
            }
            else {
                activity.startActivity(new Intent(activity,PrivacyPolicyActivity.class));
            }
            // Removes the splash from the back stack, so back from the next screen does not return
            // here.
            activity.finish();
        }
        else {

            AlertDialog.Builder builder=new AlertDialog.Builder(activity);
            builder.setMessage("Sorry, You have no any active internet connection. Please check your internet connection and try again.");
            builder.setCancelable(false);
            builder.setPositiveButton("Ok", new WelcomeExitListener(activity));
            Dialog dialog=builder.create();
            // Skips the dialog if the activity is already finishing.
            if (activity.isFinishing()){
                return;
            }
            dialog.show();
        }
    }
}
