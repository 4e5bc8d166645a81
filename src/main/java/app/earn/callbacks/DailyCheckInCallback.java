package app.earn.callbacks;

import android.content.Intent;
import android.widget.Toast;

import b.f.a.a.model.UserProfile;

import com.md.sagor.cashdaily.DailyCheckInActivity;
import com.md.sagor.cashdaily.LoginActivity;

public class DailyCheckInCallback implements b.e.c.l.r {
    public final DailyCheckInActivity activity;

    public DailyCheckInCallback(DailyCheckInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b.e.c.l.c_2 dataSnapshot) {
        if (dataSnapshot.a() && dataSnapshot.c() != null) {
            activity.checkInItem = b.e.c.l.v.x0.o.a_2.a(dataSnapshot.a.c.getValue(), UserProfile.class);
        } else {
            DailyCheckInActivity.setProgressVisible(activity, false);
            activity.auth.b();
            Toast.makeText(activity, "Sorry, Your information are not available in database, Please contact with admin.", Toast.LENGTH_SHORT).show();
            activity.startActivity(new Intent(activity, LoginActivity.class));
        }

        if (activity.checkInItem != null) {
            if (activity.auth.a() != null) {
                String userName = activity.checkInItem.getName();
                String photo_url = activity.checkInItem.getPhotoUrl();
                String phone = activity.checkInItem.getPhone();
                String email = activity.checkInItem.getEmail();
                String referCode = activity.checkInItem.getParentReferCode();
                int preEarning = Integer.parseInt(activity.checkInItem.getEarning());
                int newEarning = Integer.parseInt(AppState.pendingEarning);
                String earning = String.valueOf(preEarning + newEarning);
                String myReferCode = activity.checkInItem.getMyReferCode();
                String paymentMethod = activity.checkInItem.getPaymentMethod();
                String paymentId = activity.checkInItem.getbKashNumber();
                String lastCompletedDate = activity.checkInItem.getLastCompletedDate();
                String day = activity.day;
                String active_status = activity.checkInItem.getActiveStatus();
                UserProfile item = new UserProfile(userName, photo_url, phone, email, referCode, earning, myReferCode, paymentMethod, paymentId, lastCompletedDate, day, active_status);
                activity.databaseReference.a("Users").a(activity.auth.a().p()).a(item).a(new DailyCheckInBonusListener(activity));
            } else {
                activity.showProgress(false);
                Toast.makeText(activity, "Unfortunately you are logout from you account.", Toast.LENGTH_SHORT).show();
            }
        } else {
            activity.showProgress(false);
            Toast.makeText(activity, "Unfortunately Some information are unavailable. Please try again after login or contact with admin.", Toast.LENGTH_SHORT).show();
            activity.finish();
        }
    }

    @Override
    public void a(b.e.c.l.d_2 databaseError) {
        DailyCheckInActivity.setProgressVisible(activity, false);
        Toast.makeText(activity, "Failed to retrieve your data for " + databaseError.b_4, Toast.LENGTH_SHORT).show();
    }
}
