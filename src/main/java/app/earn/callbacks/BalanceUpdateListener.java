/*
 * Credits a lucky-wheel prize. It reads the user's current earning once and writes back that value
 * plus prizeValue as a string. It then hides the progress indicator, picks an interstitial, and
 * restarts the countdown and cooldown. Prizes below 5 use the Facebook interstitial and larger
 * ones use the AdMob one. When the Facebook ad is shown, InterstitialAdCallback restarts the
 * countdown on dismissal. Every path, including a missing node or a cancelled read, hides the
 * progress indicator that LuckyWheelClickHandler turned on.
 */
package app.earn.callbacks;

import android.widget.Toast;

import com.md.sagor.cashdaily.LuckyWheelActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public class BalanceUpdateListener implements ValueEventListener {
    public final LuckyWheelActivity luckyWheelActivity;

    public BalanceUpdateListener(LuckyWheelActivity activity){
        this.luckyWheelActivity=activity;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        if (snapshot.exists() && snapshot.getValue()!=null){
            //get current balance of current user and update new balance
            String accountBalance = snapshot.getValue(String.class);
            // Falls back to 0 when the string is null; the stored earning must otherwise be a
            // decimal integer string, or parseInt throws.
            int newBalance =0;
            if (accountBalance!=null){
                newBalance=Integer.parseInt(accountBalance);
            }
            // Example: a stored "40" with prizeValue 3 writes "43", kept as a string like the
            // value read.
            luckyWheelActivity.databaseRef.child("Users").child(luckyWheelActivity.auth.getCurrentUser().getUid()).child("earning").setValue(String.valueOf(newBalance+luckyWheelActivity.prizeValue)).addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(Task<Void> task) {
                    LuckyWheelActivity.setProgressVisible(luckyWheelActivity, false);


                    //check lucky wheel ad
                    if (luckyWheelActivity.prizeValue < 5) { //facebook interstitial
                        if (luckyWheelActivity.interstitialAd != null && luckyWheelActivity.interstitialAd.isAdLoaded()) {
                            // A loaded but invalidated ad cannot be shown, so the wheel timers
                            // start right away as if no ad existed.
                            if (luckyWheelActivity.interstitialAd.isAdInvalidated()){
                                luckyWheelActivity.startCountdown();
                                luckyWheelActivity.startCooldown();
                            }else {
                                luckyWheelActivity.interstitialAd.show();
                            }
                        } else {
                            luckyWheelActivity.startCountdown();
                            luckyWheelActivity.startCooldown();
                        }
                    } else { //admob interstitial

                        // Unlike the Facebook path, the countdown starts here whether or not the
                        // AdMob ad is actually shown.
                        luckyWheelActivity.startCountdown();
                        if (luckyWheelActivity.admobInterstitial!=null && luckyWheelActivity.admobInterstitial.isLoaded()){
                            luckyWheelActivity.admobInterstitial.show();
                        }
                    }


                    luckyWheelActivity.startCooldown();

                    // The toast reflects only the write result; the ad and timer steps above run
                    // even when the write failed.
                    if (task.isSuccessful()){
                        Toast.makeText(luckyWheelActivity, "You got " + luckyWheelActivity.prizeValue + " points", Toast.LENGTH_SHORT).show(); //notice user about his new balance
                    }else {
                        Toast.makeText(luckyWheelActivity, "Failed to update new balance for "+task.getException().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }else {
            LuckyWheelActivity.setProgressVisible(luckyWheelActivity, false);
            Toast.makeText(luckyWheelActivity, "Failed to update new balance. Because balance table are empty from database.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
        LuckyWheelActivity.setProgressVisible(luckyWheelActivity, false);
        Toast.makeText(luckyWheelActivity, "Failed to update new balance for "+error.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
