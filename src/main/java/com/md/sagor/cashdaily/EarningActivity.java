/*
 * Runs the video task list. onCreate builds the adapter over taskList with this activity as its
 * click listener, and prepares a progress dialog, today's Asia/Dhaka date and an interstitial. It
 * then reads DynamicData/Tasks once through EarningTaskCallback. Each task click is counted in
 * openedTasks and passed on to EarningVideoClickListener. When the user comes back after as many
 * clicks as there are tasks, onResume resets the count and reads the user's earning once through
 * EarningBalanceCallback.
 */
package com.md.sagor.cashdaily;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.earn.callbacks.EarningBalanceCallback;
import app.earn.callbacks.EarningInterstitialListener;
import app.earn.callbacks.EarningTaskCallback;
import app.earn.callbacks.EarningVideoClickListener;
import b.f.a.a.adapter.TaskAdapter;
import b.f.a.a.listener.TaskClickListener;
import b.f.a.a.model.TaskModel;

import com.facebook.ads.InterstitialAd;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

public class EarningActivity extends AppCompatActivity implements TaskClickListener {
    public RecyclerView recyclerView;
    public ArrayList<TaskModel> taskList = new ArrayList<>();
    public TaskAdapter taskAdapter;
    public DatabaseReference databaseReference;
    public FirebaseAuth auth;
    public String day, lastCheckDay, previousDay;
    /**
     * Counts clicks, not distinct tasks: opening the same task twice adds two.
     */
    public int openedTasks;
    public AlertDialog progressDialog;
    public InterstitialAd interstitialAd;

    // Shows or hides the progress dialog of the given activity.
    public static void setProgressVisible(EarningActivity activity, boolean b){
        activity.showProgress(b);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_earning);

        //init firebase
        databaseReference = FirebaseDatabase.getInstance().getReference();
        auth = FirebaseAuth.getInstance();

        //init task list
        recyclerView = findViewById(R.id.earningActivityRecyclerViewId);
        taskAdapter = new TaskAdapter(getApplicationContext(), taskList);
        taskAdapter.listener = this;
        recyclerView.setAdapter(taskAdapter);

        //init progress dialog
        View progressView=getLayoutInflater().inflate(R.layout.custom_progress_bar,null,false);
        AlertDialog.Builder builder=new AlertDialog.Builder(EarningActivity.this);
        builder.setCancelable(false);
        builder.setView(progressView);
        progressDialog=builder.create();

        //init daily data
        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("Asia/Dhaka"));
        day=simpleDateFormat.format(new Date());

        //load facebook interstitial shown when leaving
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.facebook_interstitial_ads_code));
        interstitialAd.setAdListener(new EarningInterstitialListener(this));
        interstitialAd.loadAd();

        //retrieve tasks
        showProgress(true);
        databaseReference.child("DynamicData").child("Tasks")
                .addListenerForSingleValueEvent(new EarningTaskCallback(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        //every task opened: add the video points
        if (!taskList.isEmpty() && openedTasks == taskList.size()) {
            // Resetting before the read means a later resume cannot start a second award for the
            // same clicks.
            openedTasks = 0;
            showProgress(true);
            // Requires a signed-in user, since getCurrentUser() is used without a null check.
            databaseReference.child("Users").child(auth.getCurrentUser().getUid()).child("earning")
                    .addListenerForSingleValueEvent(new EarningBalanceCallback(this));
        }
    }

    @Override
    public void onItemClick(View view, int position, String videoUrl, String channelUrl) {
        // The count is raised before delegating, so it is already current when onResume runs on
        // return; a new listener object handles each click.
        openedTasks++;
        new EarningVideoClickListener(this).onItemClick(view, position, videoUrl, channelUrl);
    }

    @Override
    public void onBackPressed() {
        // Back shows the loaded interstitial instead of leaving; without one, the normal back
        // handling runs.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        } else {
            super.onBackPressed();
        }
    }

    public final void showProgress(boolean b){
        // The dialog is shown only when asked and while the activity is not finishing; otherwise
        // it is dismissed.
        if (b&&!this.isFinishing()){
            progressDialog.show();
        }
        else {
            progressDialog.dismiss();
        }
    }
}
