package app.earn.callbacks;

import android.content.Intent;

import com.md.sagor.cashdaily.MainActivity;

public class MainActivityAdAction extends b.e.b.a.a.b_2 {
    public final MainActivity mainActivity;


    public MainActivityAdAction(MainActivity activity){
        this.mainActivity=activity;
    }

    @Override
    public void a() {
        //load the next interstitial, then open the pending screen
        b.e.b.a.a.d_2 adRequest = new b.e.b.a.a.d_2.a_2().a();
        this.mainActivity.interstitialAd.a_5.a(adRequest.a);
        this.mainActivity.startActivity(new Intent(mainActivity,mainActivity.targetActivity));
    }
}
