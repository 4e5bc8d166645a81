package app.earn.callbacks;

import com.md.sagor.cashdaily.LuckyWheelActivity;

public class LuckyWheelLoadAction extends b.e.b.a.a.b_2{
    public final LuckyWheelActivity luckyWheelActivity;

    public LuckyWheelLoadAction(LuckyWheelActivity activity){
        this.luckyWheelActivity=activity;
    }

    @Override
    public void a() {
        //load the next admob interstitial
        b.e.b.a.a.d_2 adRequest = new b.e.b.a.a.d_2.a_2().a();
        luckyWheelActivity.admobInterstitial.a_5.a(adRequest.a);
    }
}
