package app.earn.callbacks;

import android.widget.Toast;

import com.md.sagor.cashdaily.WithdrawActivity;

public class WithdrawCallback implements b.e.b.a.k.c_2<Void> {
    public final WithdrawActivity activity;

    public WithdrawCallback(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b.e.b.a.k.g<Void> task) {
        WithdrawActivity.setProgressVisible(activity, false);
        if (task.d()) {
            Toast.makeText(activity, "Payment request sent successfully. Please wait for admin confirmation.", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, "Payment request sending failed for " + task.a().getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
