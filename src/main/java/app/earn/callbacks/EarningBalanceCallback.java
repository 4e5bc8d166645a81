package app.earn.callbacks;

import android.text.TextUtils;
import android.widget.Toast;

import com.md.sagor.cashdaily.EarningActivity;

public class EarningBalanceCallback implements b.e.c.l.r {
    public final EarningActivity activity;

    public EarningBalanceCallback(EarningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b.e.c.l.c_2 dataSnapshot) {
        if (dataSnapshot.a() && dataSnapshot.c() != null) {
            String data = b.e.c.l.v.x0.o.a_2.a(dataSnapshot.a.c.getValue(), String.class);
            int preEarning = (data != null && !TextUtils.isEmpty(data)) ? Integer.parseInt(data) : 0;
            int newEarning = Integer.parseInt(AppState.accountBalance);
            String earning = String.valueOf(preEarning + newEarning);
            // update account balance
            activity.databaseReference.a("Users").a(activity.auth.a().p()).a("earning").a((Object) earning).a(new b.e.b.a.k.c_2<Void>() {
                @Override
                public void a(b.e.b.a.k.g<Void> task) {
                    if (task.d()) {
                        // write user last task completed date
                        activity.databaseReference.a("Users").a(activity.auth.a().p()).a("lastCompletedDate").a((Object) activity.day).a(new EarningDateUpdateListener(activity));
                    } else {
                        EarningActivity.setProgressVisible(activity, false);
                        Toast.makeText(activity, "Failed to add money in your account for " + task.a().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else {
            EarningActivity.setProgressVisible(activity, false);
            Toast.makeText(activity, "Your account related information are missing from database. Please contact with admin.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void a(b.e.c.l.d_2 databaseError) {
        EarningActivity.setProgressVisible(activity, false);
        Toast.makeText(activity, "Failed for " + databaseError.b_4, Toast.LENGTH_SHORT).show();
    }
}
