/*
 * Handles the read of the signed-in user's record for the daily check-in. The snapshot is mapped
 * into activity.checkInItem. A new UserProfile is then built with earning raised by
 * AppState.dailyTaskPoints and the day set to activity.day, and written back over the whole
 * Users/<uid> node. DailyCheckInBonusListener handles the result of that write. A missing record
 * signs the user out and opens the login screen.
 */
package app.earn.callbacks;

import android.content.Intent;
import android.widget.Toast;

import b.f.a.a.model.UserProfile;

import com.md.sagor.cashdaily.DailyCheckInActivity;
import com.md.sagor.cashdaily.LoginActivity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public class DailyCheckInCallback implements ValueEventListener {
    public final DailyCheckInActivity activity;

    public DailyCheckInCallback(DailyCheckInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        if (dataSnapshot.exists() && dataSnapshot.getValue() != null) {
            activity.checkInItem = dataSnapshot.getValue(UserProfile.class);
        } else {
            // The code does not return here: if checkInItem is still null it falls through to the
            // last else below, so that toast also shows and the activity finishes after
            // LoginActivity is started.
            DailyCheckInActivity.setProgressVisible(activity, false);
            activity.auth.signOut();
            Toast.makeText(activity, "Sorry, Your information are not available in database, Please contact with admin.", Toast.LENGTH_SHORT).show();
            activity.startActivity(new Intent(activity, LoginActivity.class));
        }

        if (activity.checkInItem != null) {
            // signOut above clears the current user, so a check-in item left from an earlier call
            // reaches the logged-out branch instead of writing.
            if (activity.auth.getCurrentUser() != null) {
                String userName = activity.checkInItem.getName();
                String photo_url = activity.checkInItem.getPhotoUrl();
                String phone = activity.checkInItem.getPhone();
                String email = activity.checkInItem.getEmail();
                String referCode = activity.checkInItem.getParentReferCode();
                // Both strings must parse as decimal integers, or parseInt throws; with a stored
                // earning of "120" and dailyTaskPoints "5" the new earning is "125".
                int preEarning = Integer.parseInt(activity.checkInItem.getEarning());
                int newEarning = Integer.parseInt(AppState.dailyTaskPoints);
                String earning = String.valueOf(preEarning + newEarning);
                String myReferCode = activity.checkInItem.getMyReferCode();
                String paymentMethod = activity.checkInItem.getPaymentMethod();
                String paymentId = activity.checkInItem.getbKashNumber();
                String lastCompletedDate = activity.checkInItem.getLastCompletedDate();
                // The day comes from the activity, not from the loaded profile; it is the only
                // field besides earning that differs from the stored record.
                String day = activity.day;
                String active_status = activity.checkInItem.getActiveStatus();
                UserProfile item = new UserProfile(userName, photo_url, phone, email, referCode, earning, myReferCode, paymentMethod, paymentId, lastCompletedDate, day, active_status);
                // setValue replaces the whole user node, so the rebuilt profile must carry every
                // field the record should keep.
                activity.databaseReference.child("Users").child(activity.auth.getCurrentUser().getUid()).setValue(item).addOnCompleteListener(new DailyCheckInBonusListener(activity));
            } else {
                // Progress is hidden through activity.showProgress here, while the other paths
                // call DailyCheckInActivity.setProgressVisible.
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
    public void onCancelled(DatabaseError databaseError) {
        // A cancelled read only hides progress and shows the error; the activity stays open and
        // nothing is written.
        DailyCheckInActivity.setProgressVisible(activity, false);
        Toast.makeText(activity, "Failed to retrieve your data for " + databaseError.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
