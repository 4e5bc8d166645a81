package app.earn.callbacks;

import com.md.sagor.cashdaily.LuckyWheelActivity;

public class LuckyWheelClickHandler implements b.b.a.a_2 {
    public final LuckyWheelActivity luckyWheelActivity;

    public LuckyWheelClickHandler(LuckyWheelActivity activity){
        luckyWheelActivity=activity;
    }

    @Override
    public void a() {
        //the wheel stopped on the target: add its prize to the balance
        LuckyWheelActivity.setProgressVisible(luckyWheelActivity, true);
        luckyWheelActivity.remoteConfig.a("Users").a(luckyWheelActivity.auth.a().p()).a("earning").a(new BalanceUpdateListener(luckyWheelActivity));
    }
}
