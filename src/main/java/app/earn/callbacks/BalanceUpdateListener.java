package app.earn.callbacks;

import android.widget.Toast;

import com.md.sagor.cashdaily.LuckyWheelActivity;

public class BalanceUpdateListener implements b.e.c.l.r {
    public final LuckyWheelActivity luckyWheelActivity;

    public BalanceUpdateListener(LuckyWheelActivity activity){
        this.luckyWheelActivity=activity;
    }

    @Override
    public void a(b.e.c.l.c_2 snapshot) {
        if (snapshot.a() && snapshot.c()!=null){
            //get current balance of current user and update new balance
            String accountBalance = b.e.c.l.v.x0.o.a_2.a(snapshot.a.c.getValue(), String.class);
            int newBalance =0;
            if (accountBalance!=null){
                newBalance=Integer.parseInt(accountBalance);
            }
            luckyWheelActivity.remoteConfig.a("Users").a(luckyWheelActivity.auth.a().p()).a("earning").a((Object) String.valueOf(newBalance+luckyWheelActivity.prizeValue)).a(new b.e.b.a.k.c_2<Void>() {
                @Override
                public void a(b.e.b.a.k.g<Void> task) {
                    LuckyWheelActivity.setProgressVisible(luckyWheelActivity, false);


                    //check lucky wheel ad
                    if (luckyWheelActivity.prizeValue < 5) { //facebook interstitial
                        if (luckyWheelActivity.interstitialAd != null && luckyWheelActivity.interstitialAd.isAdLoaded()) {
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

                        luckyWheelActivity.startCountdown();
                        b.e.b.a.a.h interstitial = luckyWheelActivity.admobInterstitial;
                        if (interstitial!=null && interstitial.a()){
                            luckyWheelActivity.admobInterstitial.a_5.c();
                        }
                    }


                    luckyWheelActivity.startCooldown();

                    if (task.d()){
                        Toast.makeText(luckyWheelActivity, "You got " + luckyWheelActivity.prizeValue + " points", Toast.LENGTH_SHORT).show(); //notice user about his new balance
                    }else {
                        Toast.makeText(luckyWheelActivity, "Failed to update new balance for "+task.a().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }else {
            LuckyWheelActivity.setProgressVisible(luckyWheelActivity, false);
            Toast.makeText(luckyWheelActivity, "Failed to update new balance. Because balance table are empty from database.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void a(b.e.c.l.d_2 error) {
        LuckyWheelActivity.setProgressVisible(luckyWheelActivity, false);
        Toast.makeText(luckyWheelActivity, "Failed to update new balance for "+error.b_4, Toast.LENGTH_SHORT).show();
    }
}
