/*
 * Adds the video-watch reward to the signed-in user's balance in two chained writes. The current
 * earning string is read and AppState.videoWatchPoints is added to it. The sum goes to
 * Users/<uid>/earning, and only if that write succeeds is lastCompletedDate set to activity.day,
 * with EarningDateUpdateListener handling the result. Each failure path hides progress and shows a
 * toast.
 */
package app.earn.callbacks;

import android.text.TextUtils;
import android.widget.Toast;

import com.md.sagor.cashdaily.EarningActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public class EarningBalanceCallback implements ValueEventListener {
    public final EarningActivity activity;

    public EarningBalanceCallback(EarningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        if (dataSnapshot.exists() && dataSnapshot.getValue() != null) {
            String data = dataSnapshot.getValue(String.class);
            // A null or empty stored value counts as 0; otherwise it must be a decimal integer or
            // parseInt throws. With "40" stored and videoWatchPoints "10", earning becomes "50".
            int preEarning = (data != null && !TextUtils.isEmpty(data)) ? Integer.parseInt(data) : 0;
            int newEarning = Integer.parseInt(AppState.videoWatchPoints);
            // The balance is stored as a string, and a signed-in user is required because
            // getCurrentUser is dereferenced directly in the write below.
            String earning = String.valueOf(preEarning + newEarning);
            // update account balance
            activity.databaseReference.child("Users").child(activity.auth.getCurrentUser().getUid()).child("earning").setValue(earning).addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(Task<Void> task) {
                    // The date is written only after the balance write succeeds, so a failed
                    // balance update leaves lastCompletedDate unchanged.
                    if (task.isSuccessful()) {
                        // write user last task completed date
                        activity.databaseReference.child("Users").child(activity.auth.getCurrentUser().getUid()).child("lastCompletedDate").setValue(activity.day).addOnCompleteListener(new EarningDateUpdateListener(activity));
                    } else {
                        EarningActivity.setProgressVisible(activity, false);
                        // getException is non-null when the task has failed, so its message
                        // explains the failed balance write.
                        Toast.makeText(activity, "Failed to add money in your account for " + task.getException().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else {
            // No stored earning node means nothing is written and the user is only told to contact
            // the admin.
            EarningActivity.setProgressVisible(activity, false);
            Toast.makeText(activity, "Your account related information are missing from database. Please contact with admin.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        EarningActivity.setProgressVisible(activity, false);
        // A cancelled read stops here with progress hidden; neither the balance nor the date is
        // touched.
        Toast.makeText(activity, "Failed for " + databaseError.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
