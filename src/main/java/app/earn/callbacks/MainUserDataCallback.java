/*
 * Loads the signed-in user's profile for the main screen. The snapshot becomes activity.userData,
 * and its fields are copied both to activity fields and to the AppState statics. The name, balance
 * and refer code are shown, and the photo is loaded as a circle. A missing profile signs out and
 * returns to login. fetchDynamicValues runs at the end of every onDataChange call.
 */
package app.earn.callbacks;

import android.content.Intent;
import android.widget.Toast;

import b.f.a.a.model.UserProfile;

import com.md.sagor.cashdaily.LoginActivity;
import com.md.sagor.cashdaily.MainActivity;
import com.md.sagor.cashdaily.R;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class MainUserDataCallback implements ValueEventListener {
    public final MainActivity activity;

    public MainUserDataCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        if (dataSnapshot.exists() && dataSnapshot.getValue() != null) {
            activity.userData = dataSnapshot.getValue(UserProfile.class);
        } else {
            // The code does not return after signing out; if userData is still null the else
            // branch below also shows a toast, opens LoginActivity and finishes.
            activity.auth.signOut();
            Toast.makeText(activity, "Sorry, Your information are not available in database, Please contact with admin.", Toast.LENGTH_SHORT).show();
        }

        if (activity.userData != null) {
            activity.userName = activity.userData.getName();
            AppState.userName = activity.userName;
            // fit resizes the photo to the image view's bounds and centerInside keeps its whole
            // area. CircleTransform then crops it to a circle, and the placeholder shows until the
            // load completes.
            RequestCreator request = Picasso.get().load(activity.userData.getPhotoUrl());
            request.fit();
            request.centerInside();
            request.transform(new AppState.CircleTransform());
            request.placeholder(R.drawable.ic_account_circle_white);
            request.into(activity.userPhotoImage, null);
            activity.userPhone = activity.userData.getPhone();
            AppState.userPhone = activity.userPhone;
            activity.userEmail = activity.userData.getEmail();
            AppState.userEmail = activity.userEmail;
            activity.earning = activity.userData.getEarning();
            // AppState.earning takes the stored string here, replacing its "0" default for later
            // screens.
            AppState.earning = activity.earning;
            activity.referCode = activity.userData.getMyReferCode();
            AppState.referCode = activity.referCode;
            // lastCompletedDate is kept only on the activity, not copied to AppState.
            activity.lastCompletedDate = activity.userData.getLastCompletedDate();
            activity.userNameText.setText("Name:- " + activity.userName);
            activity.balanceText.setText("Balance:- " + activity.earning + " Points.");
            activity.referCodeText.setText("Refer Code:- " + activity.referCode);
        } else {
            Toast.makeText(activity, "Unfortunately Some information are unavailable. Please contact with admin.", Toast.LENGTH_SHORT).show();
            activity.auth.signOut();
            activity.startActivity(new Intent(activity, LoginActivity.class));
            activity.finish();
        }

        // This runs even on the sign-out path, after finish has been called.
        activity.fetchDynamicValues();
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        // On a cancelled read, reloadDynamicValues is used instead of fetchDynamicValues, and the
        // user is signed out and sent to login.
        MainActivity.reloadDynamicValues(activity);
        Toast.makeText(activity, "Failed to retrieve your data for " + databaseError.getMessage(), Toast.LENGTH_SHORT).show();
        activity.auth.signOut();
        activity.startActivity(new Intent(activity, LoginActivity.class));
        activity.finish();
    }
}
