/*
 * Completion handler for the user-record write started by DailyCheckInCallback. It hides the
 * progress indicator either way, then plays the reward animation on success, or shows a toast and
 * closes the check-in screen on failure.
 */
package app.earn.callbacks;

import android.widget.Toast;

import com.md.sagor.cashdaily.DailyCheckInActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import pl.droidsonroids.gif.GifDrawable;

public class DailyCheckInBonusListener implements OnCompleteListener<Void> {
    public final DailyCheckInActivity activity;

    public DailyCheckInBonusListener(DailyCheckInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Void> task) {
        DailyCheckInActivity.setProgressVisible(activity, false);
        // The drawable is cast to GifDrawable, so the image view must hold a GIF; start followed
        // by setLoopCount(1) plays it a single time.
        if (task.isSuccessful()) {
            ((GifDrawable) activity.gifImageView.getDrawable()).start();
            ((GifDrawable) activity.gifImageView.getDrawable()).setLoopCount(1);
        } else {
            Toast.makeText(activity, "Sorry, Did not get today bonus. Please try again after some time later.", Toast.LENGTH_SHORT).show();
            activity.finish();
        }
    }
}
