/*
 * Completion handler for sending a withdrawal request: it hides WithdrawActivity's progress
 * indicator, then reports success or the failure reason in a toast; the activity stays open either
 * way.
 */
package app.earn.callbacks;

import android.widget.Toast;

import com.md.sagor.cashdaily.WithdrawActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class WithdrawCallback implements OnCompleteListener<Void> {
    public final WithdrawActivity activity;

    public WithdrawCallback(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Void> task) {
        WithdrawActivity.setProgressVisible(activity, false);
        if (task.isSuccessful()) {
            Toast.makeText(activity, "Payment request sent successfully. Please wait for admin confirmation.", Toast.LENGTH_SHORT).show();
        } else {
            // getException is non-null for a failed task, so its message names the reason the
            // request was not stored.
            Toast.makeText(activity, "Payment request sending failed for " + task.getException().getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
