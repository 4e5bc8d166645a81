package app.earn.callbacks;

import android.widget.Toast;

import com.md.sagor.cashdaily.DailyCheckInActivity;

public class DailyCheckInBonusListener implements b.e.b.a.k.c_2<Void> {
    public final DailyCheckInActivity activity;

    public DailyCheckInBonusListener(DailyCheckInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b.e.b.a.k.g<Void> task) {
        DailyCheckInActivity.setProgressVisible(activity, false);
        if (task.d()) {
            ((f.a.a.c_2) activity.gifImageView.getDrawable()).start();
            ((f.a.a.c_2) activity.gifImageView.getDrawable()).a(1);
        } else {
            Toast.makeText(activity, "Sorry, Did not get today bonus. Please try again after some time later.", Toast.LENGTH_SHORT).show();
            activity.finish();
        }
    }
}
