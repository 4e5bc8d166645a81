package app.earn.callbacks;

import android.view.View;

import com.md.sagor.cashdaily.MainActivity;

public class BalanceDisplayListener implements b.e.c.l.r {

    public final MainActivity mainActivity;

    public BalanceDisplayListener(MainActivity activity){
        this.mainActivity=activity;
    }

    @Override
    public void a(b.e.c.l.c_2 snapshot) {
        if (snapshot.a() && snapshot.c()!=null){
            String balance = b.e.c.l.v.x0.o.a_2.a(snapshot.a.c.getValue(), String.class);
            mainActivity.marqueeText.setText(balance);
            mainActivity.marqueeText.setSelected(true);
            mainActivity.marqueeText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void a(b.e.c.l.d_2 error) {

    }
}
