package app.earn.callbacks;

import android.content.Intent;
import android.widget.Toast;

import b.f.a.a.model.UserProfile;

import com.md.sagor.cashdaily.LoginActivity;
import com.md.sagor.cashdaily.MainActivity;
import com.md.sagor.cashdaily.R;

public class MainUserDataCallback implements b.e.c.l.r {
    public final MainActivity activity;

    public MainUserDataCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b.e.c.l.c_2 dataSnapshot) {
        if (dataSnapshot.a() && dataSnapshot.c() != null) {
            activity.userData = b.e.c.l.v.x0.o.a_2.a(dataSnapshot.a.c.getValue(), UserProfile.class);
        } else {
            activity.auth.b();
            Toast.makeText(activity, "Sorry, Your information are not available in database, Please contact with admin.", Toast.LENGTH_SHORT).show();
        }

        if (activity.userData != null) {
            activity.userName = activity.userData.getName();
            AppState.userName = activity.userName;
            b.g.a.y request = b.g.a.u.a().a(activity.userData.getPhotoUrl());
            request.d = true;
            // center inside; not allowed after centerCrop
            b.g.a.x.b_2 requestData = request.b_4;
            if (requestData.f) {
                throw new IllegalStateException("Center inside can not be used after calling centerCrop");
            }
            requestData.h = true;
            request.b_4.a(new AppState.CircleTransform());
            request.a(R.drawable.ic_account_circle_white);
            request.a(activity.userPhotoImage, null);
            activity.userEmail = activity.userData.getPhone();
            AppState.userPhone = activity.userEmail;
            activity.userPhone = activity.userData.getEmail();
            AppState.userEmail = activity.userPhone;
            activity.userPhotoUrl = activity.userData.getEarning();
            AppState.earning = activity.userPhotoUrl;
            activity.referCode = activity.userData.getMyReferCode();
            AppState.referCode = activity.referCode;
            activity.userId = activity.userData.getLastCompletedDate();
            activity.userNameText.setText("Name:- " + activity.userName);
            activity.balanceText.setText("Balance:- " + activity.userPhotoUrl + " Points.");
            activity.referCodeText.setText("Refer Code:- " + activity.referCode);
        } else {
            Toast.makeText(activity, "Unfortunately Some information are unavailable. Please contact with admin.", Toast.LENGTH_SHORT).show();
            activity.auth.b();
            activity.startActivity(new Intent(activity, LoginActivity.class));
            activity.finish();
        }

        activity.fetchDynamicValues();
    }

    @Override
    public void a(b.e.c.l.d_2 databaseError) {
        MainActivity.reloadDynamicValues(activity);
        Toast.makeText(activity, "Failed to retrieve your data for " + databaseError.b_4, Toast.LENGTH_SHORT).show();
        activity.auth.b();
        activity.startActivity(new Intent(activity, LoginActivity.class));
        activity.finish();
    }
}
