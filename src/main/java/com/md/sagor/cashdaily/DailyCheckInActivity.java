/*
 * Runs the daily check-in screen. It plays the gift animation, works out today's date as
 * yyyy-MM-dd in the Asia/Dhaka zone, and shows a progress dialog. It then starts a single read of
 * the signed-in user's record and hands the result to DailyCheckInCallback. The callback gets this
 * activity, so it can use the day field and close the dialog through setProgressVisible.
 */
package com.md.sagor.cashdaily;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.earn.callbacks.DailyCheckInCallback;
import b.f.a.a.model.UserProfile;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import pl.droidsonroids.gif.GifDrawable;

public class DailyCheckInActivity extends AppCompatActivity {
    public ImageView gifImageView;
    public UserProfile checkInItem;
    public FirebaseAuth auth;
    public DatabaseReference databaseReference;
    public String day;
    public AlertDialog progressDialog;

    // Shows or hides the progress dialog of the given activity.
    public static void setProgressVisible(DailyCheckInActivity activity, boolean b){
        activity.showProgress(b);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_check_in);

        //init firebase
        databaseReference = FirebaseDatabase.getInstance().getReference();
        auth = FirebaseAuth.getInstance();

        //init gift animation
        gifImageView = findViewById(R.id.dailyCheckInActivityGifImageViewId);
        gifImageView.setImageDrawable(new GifDrawable(getResources(), R.drawable.gift));

        //init progress dialog
        View progressView=getLayoutInflater().inflate(R.layout.custom_progress_bar,null,false);
        AlertDialog.Builder builder=new AlertDialog.Builder(DailyCheckInActivity.this);
        // Making the dialog non-cancelable stops the user from dismissing it while the read is
        // pending.
        builder.setCancelable(false);
        builder.setView(progressView);
        progressDialog=builder.create();

        //init daily data
        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("Asia/Dhaka"));
        day=simpleDateFormat.format(new Date());

        //retrieve user data and add today's bonus
        showProgress(true);
        // Needs a signed-in user: if getCurrentUser() returned null, getUid() would throw here.
        databaseReference.child("Users").child(auth.getCurrentUser().getUid())
                .addListenerForSingleValueEvent(new DailyCheckInCallback(this));
    }

    public final void showProgress(boolean b){
        // The dialog is shown only when asked and while the activity is not finishing; every other
        // call, including a show request during finishing, dismisses it.
        if (b&&!this.isFinishing()){
            progressDialog.show();
        }
        else {
            progressDialog.dismiss();
        }
    }
}
