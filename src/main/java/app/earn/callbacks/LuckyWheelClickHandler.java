/*
 * Runs when the lucky wheel stops on its target. It shows the progress indicator and starts a
 * single read of the user's earning node. BalanceUpdateListener turns that read into the credited
 * balance and hides the indicator again.
 */
package app.earn.callbacks;

import com.md.sagor.cashdaily.LuckyWheelActivity;

import com.bluehomestudio.luckywheel.OnLuckyWheelReachTheTarget;

public class LuckyWheelClickHandler implements OnLuckyWheelReachTheTarget {
    public final LuckyWheelActivity luckyWheelActivity;

    public LuckyWheelClickHandler(LuckyWheelActivity activity){
        luckyWheelActivity=activity;
    }

    @Override
    public void onReachTarget() {
        //the wheel stopped on the target: add its prize to the balance
        LuckyWheelActivity.setProgressVisible(luckyWheelActivity, true);
        luckyWheelActivity.databaseRef.child("Users").child(luckyWheelActivity.auth.getCurrentUser().getUid()).child("earning").addListenerForSingleValueEvent(new BalanceUpdateListener(luckyWheelActivity));
    }
}
