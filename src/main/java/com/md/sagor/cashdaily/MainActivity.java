/*
 * Runs the signed-in home screen. It shows a progress dialog and attaches a lasting listener to
 * the user's record under Users, plus one to the marquee text. fetchDynamicValues, reached
 * directly or through reloadDynamicValues, loads shared point values into AppState and then reads
 * the user's refer-code entry. Card taps go to other screens, with an interstitial ad shown first
 * when one is loaded. A signed-out user is sent to LoginActivity from both onCreate and onResume.
 * The lasting listeners are detached in onDestroy, and the static helpers let callback classes
 * that hold only the activity drive it.
 */
package com.md.sagor.cashdaily;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.earn.callbacks.MainUserDataCallback;
import app.earn.callbacks.ReferCodeCallback;
import app.earn.callbacks.MainDialogDismissListener;
import app.earn.callbacks.MainDialogDismissOnClickListener;
import app.earn.callbacks.MainExitClickListener;
import app.earn.callbacks.AppState;
import b.f.a.a.model.UserProfile;
import b.f.a.a.model.PointsInfo;
import app.earn.callbacks.MainActivityAdAction;
import app.earn.callbacks.BalanceDisplayListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Serves as the click listener for every card and image and as the drawer's item listener, so both
 * handlers switch on view or item ids instead of using separate listener objects.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, View.OnClickListener{

    public Toolbar toolbar;
    public FirebaseAuth auth;
    public String lastCompletedDate,userName,userPhone,userEmail,earning;
    /**
     * referCode is what the copy icon puts on the clipboard and the key under ReferCodes where
     * onDestroy looks for childListener; currentDay is today's date as a yyyy-MM-dd string, set
     * once in onCreate.
     */
    public String referCode,currentDay;
    /**
     * Not assigned in this class; fetchReferCodes returns early while it is null, and the
     * watch-video and daily check-in taps read its stored date strings to compare against
     * currentDay.
     */
    public UserProfile userData;
    public DatabaseReference database;
    public CardView watchVideoCard,luckyWheelCard,withdrawCard,supportCenterCard;
    public TextView userNameText,balanceText,referCodeText,marqueeText,childCountText;
    public ImageView userPhotoImage,referCodeCopyImage,dailyCheckInImage;
    public AlertDialog progressDialog;
    public ClipboardManager clipboardManager;
    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    public ActionBarDrawerToggle drawerToggle;
    /**
     * Records the screen chosen by the last card tap before an interstitial may show; it starts as
     * MainActivity.class and is overwritten by each such tap.
     */
    public Class targetActivity;
    public InterstitialAd interstitialAd;
    /**
     * Set only when a user is signed in at creation, which is why onDestroy checks it for null
     * before detaching userDataCallback.
     */
    public DatabaseReference userRef;
    public MainUserDataCallback userDataCallback;
    public BalanceDisplayListener marqueeListener;
    /**
     * Detached in onDestroy from Common/ReferCodes/<referCode>/childList when non-null, so
     * referCode must still be the code it was attached under.
     */
    public ChildEventListener childListener;

    // Loads the dynamic values for the given activity.
    public static void reloadDynamicValues(MainActivity activity){
        // Lets classes that hold only the activity reference re-run the single read of
        // DynamicData/Values and the refer-code read chained after it.
        activity.fetchDynamicValues();
    }

    // Reads the refer code entry of the current user once.
    public static void fetchReferCodes(MainActivity activity){
        // without a profile the screen is already on its way to the login page
        if (activity.userData==null){
            return;
        }
        // Reads Common/ReferCodes/<this user's own refer code> once; ReferCodeCallback receives
        // the activity to act on the result.
        activity.database.child("Common").child("ReferCodes").child(activity.userData.getMyReferCode())
                .addListenerForSingleValueEvent(new ReferCodeCallback(activity));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // init a toolbar
        toolbar=findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        //init firebase
        auth= FirebaseAuth.getInstance();
        // Root reference; every path used by this screen is built from it with child calls, and
        // onDestroy rebuilds the same paths to remove listeners.
        database= FirebaseDatabase.getInstance().getReference();

        //init views
        userNameText=findViewById(R.id.mainActivityNameTextViewId);
        balanceText=findViewById(R.id.mainActivityBalanceTextViewId);
        referCodeText=findViewById(R.id.mainActivityReferCodeTextViewId);
        watchVideoCard=findViewById(R.id.mainActivityWatchVideoCardViewId);
        luckyWheelCard=findViewById(R.id.mainActivityLuckyWheelCardViewId);
        withdrawCard=findViewById(R.id.mainActivityWithdrawCardViewId);
        supportCenterCard=findViewById(R.id.mainActivitySupportCenterCardViewId);
        referCodeCopyImage=findViewById(R.id.mainActivityReferCodeCopyImageViewId);
        marqueeText=findViewById(R.id.marqueTextViewId);
        userPhotoImage=findViewById(R.id.mainActivityUserPhotoImageViewId);
        TextView watchVideoText = findViewById(R.id.watchVideoTextViewId);
        childCountText=findViewById(R.id.mainActivityChildCountTextViewId);
        dailyCheckInImage=findViewById(R.id.mainActivityDailyCheckInImageViewId);

        //set onclick listener
        watchVideoCard.setOnClickListener(this);
        luckyWheelCard.setOnClickListener(this);
        withdrawCard.setOnClickListener(this);
        supportCenterCard.setOnClickListener(this);
        referCodeCopyImage.setOnClickListener(this);
        dailyCheckInImage.setOnClickListener(this);

        //clipboard manager
        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

        //initialize the target activity
        targetActivity=MainActivity.class;

        //init progress dialog
        View progressView=getLayoutInflater().inflate(R.layout.custom_progress_bar,null,false);
        AlertDialog.Builder builder=new AlertDialog.Builder(MainActivity.this);
        builder.setCancelable(false);
        builder.setView(progressView);
        progressDialog=builder.create();
        // Shown before any database request starts; the dialog cannot be cancelled by the user, so
        // it stays up until some later call hides it.
        setProgressVisible(true);

        //retrieve user data
        if (auth.getCurrentUser()!=null){
            // The listener stays attached and fires on every change to Users/<uid>, not just once;
            // userRef is kept so onDestroy can detach exactly this listener.
            userDataCallback=new MainUserDataCallback(this);
            userRef=database.child("Users").child(auth.getCurrentUser().getUid());
            userRef.addValueEventListener(userDataCallback);
        }
        else {
            //retrieve dynamic values
            fetchDynamicValues();
            Toast.makeText(MainActivity.this,"Unfortunately you are log out from your account. Please login again.",Toast.LENGTH_SHORT).show();
            auth.signOut();
            startActivity(new Intent(MainActivity.this,LoginActivity.class));
            finish();
        }

        //fetch marque texts
        marqueeListener=new BalanceDisplayListener(MainActivity.this);
        database.child("DynamicData").child("marqueText")
                .addValueEventListener(marqueeListener);

        //init drawer menu and navigation view
        drawerLayout=findViewById(R.id.mainActivityDrawerLayoutId);
        navigationView=findViewById(R.id.mainActivityNavigationViewId);
        drawerToggle=new ActionBarDrawerToggle(this,drawerLayout,toolbar,R.string.drawer_open,R.string.drawer_close);
        drawerLayout.addDrawerListener(drawerToggle);
        navigationView.setNavigationItemSelectedListener(this);
        // Must follow addDrawerListener so the toolbar icon matches the drawer's current open or
        // closed state.
        drawerToggle.syncState();

        //init daily data
        String myTimezone = "Asia/Dhaka";
        TimeZone zone = TimeZone.getTimeZone(myTimezone);
        Calendar c = Calendar.getInstance(zone);
        Date date =c.getTime();
        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd");
        // The formatter needs the zone too: a Date carries no zone, and a formatter left on the
        // device default zone could print the previous or next day near midnight.
        simpleDateFormat.setTimeZone(zone);
        currentDay=simpleDateFormat.format(date);

        //initialize a alert dialog
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setCancelable(true);
        dialogBuilder.setMessage("Sorry, You are not able to enter Earn Money page. Because you already completed today task. You will be able to access the page again tomorrow.Thank You.");
        dialogBuilder.setPositiveButton("Ok", new MainDialogDismissListener(this));
        dialogBuilder.create();
        // A single interstitial is requested here; loadAd is asynchronous, so taps before it
        // finishes find isLoaded false and open the target screen directly.
        interstitialAd=new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.admob_interstitial_ads_code));
        // MainActivityAdAction gets the activity, which holds targetActivity for the screen chosen
        // before the ad was shown.
        interstitialAd.setAdListener(new MainActivityAdAction(this));
        AdRequest adRequest =new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every return to the screen, so a sign-out made elsewhere sends the user to
        // LoginActivity; unlike onCreate, this path does not call signOut.
        if (auth.getCurrentUser()==null){
            Toast.makeText(MainActivity.this,"Sorry, Unfortunately you are logout from your account.",Toast.LENGTH_SHORT).show();
            startActivity(new Intent(MainActivity.this,LoginActivity.class));
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // the lasting listeners stop updating this screen once it is gone
        if (userRef!=null){
            userRef.removeEventListener(userDataCallback);
        }
        database.child("DynamicData").child("marqueText").removeEventListener(marqueeListener);
        if (childListener!=null){
            database.child("Common").child("ReferCodes").child(referCode).child("childList").removeEventListener(childListener);
        }
        super.onDestroy();
    }

    /**
     * Reads DynamicData/Values once into PointsInfo and copies three point values into static
     * AppState fields; a missing node or null result leaves AppState as it was. Both the success
     * and failure paths then call fetchReferCodes, so the refer-code read always follows this one
     * and never runs alongside it.
     */
    public final void fetchDynamicValues(){
        database.child("DynamicData").child("Values")
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        if (dataSnapshot.exists()&&dataSnapshot.getValue()!=null){
                            PointsInfo info=dataSnapshot.getValue(PointsInfo.class);
                            if (info!=null){
                                AppState.refererPoints=info.getRefererPoints();
                                AppState.videoWatchPoints=info.getVideoWatchPoints();
                                AppState.dailyTaskPoints=info.getDailyTask();
                            }
                        }
                        MainActivity.fetchReferCodes(MainActivity.this);
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        MainActivity.fetchReferCodes(MainActivity.this);
                        Toast.makeText(MainActivity.this,"Failed to retrieve dynamic value for "+databaseError.getMessage(),Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // A back press first closes an open drawer; only with the drawer closed does it ask
        // whether to exit.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Do you want to exit?");
            builder.setTitle("Exit Confirmation");
            builder.setCancelable(false);
            builder.setIcon(R.drawable.ic_warning);
            builder.setPositiveButton("Yes", new MainExitClickListener(MainActivity.this));
            builder.setNegativeButton("No", new MainDialogDismissOnClickListener(MainActivity.this));
            Dialog dialog = builder.create();
            // The dialog is not shown on a finishing activity, whose window may already be going
            // away.
            if (MainActivity.this.isFinishing()) {
                return;
            }
            dialog.show();
        }
    }

    @Override
    public void onClick(View v) {
        // Every card follows one pattern: store the destination in targetActivity, then show the
        // interstitial if it is loaded, otherwise start the destination directly.
        switch (v.getId()){
            case R.id.mainActivityReferCodeCopyImageViewId:
                ClipData clipData=ClipData.newPlainText("MyCopy",referCode);
                clipboardManager.setPrimaryClip(clipData);
                Toast.makeText(MainActivity.this, "Refer code Copied Successfully", Toast.LENGTH_SHORT).show();
                break;
            case R.id.mainActivityWatchVideoCardViewId:
                // Both values are yyyy-MM-dd strings, so equality means today's task is already
                // done; a stored date equal to today's blocks the tap, while yesterday's lets it
                // through.
                if (userData.getLastCompletedDate().equalsIgnoreCase(currentDay)){
                    Toast.makeText(MainActivity.this,"Sorry, You will not can open this offer today, Try again tomorrow.",Toast.LENGTH_SHORT).show();
                }
                else {
                    targetActivity=EarningActivity.class;
                    if (interstitialAd != null && interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    }
                    else {
                        startActivity(new Intent(MainActivity.this, EarningActivity.class));
                    }
                }
                break;
            case R.id.mainActivityLuckyWheelCardViewId:
                targetActivity=LuckyWheelActivity.class;
                if (interstitialAd != null && interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
                else {
                    startActivity(new Intent(MainActivity.this, LuckyWheelActivity.class));
                }
                break;
            case R.id.mainActivityWithdrawCardViewId:
                targetActivity= WithdrawActivity.class;
                if (interstitialAd != null && interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
                else {
                    startActivity(new Intent(MainActivity.this, WithdrawActivity.class));
                }
                break;
            case R.id.mainActivityDailyCheckInImageViewId:
                // Same gate as the video card, but checked against the stored daily check-in date.
                if (userData.getDailyCheckInDate().equalsIgnoreCase(currentDay)){
                    Toast.makeText(MainActivity.this,"Sorry, You will not can access this offer today, Please tray again tomorrow.",Toast.LENGTH_SHORT).show();
                }
                else {
                    targetActivity=DailyCheckInActivity.class;
                    if (interstitialAd != null && interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    }
                    else {
                        startActivity(new Intent(MainActivity.this, DailyCheckInActivity.class));
                    }
                }
                break;
            case R.id.mainActivitySupportCenterCardViewId:
                targetActivity=SupportActivity.class;
                if (interstitialAd != null && interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
                else {
                    startActivity(new Intent(MainActivity.this, SupportActivity.class));
                }
                break;
            default:
                // do nothing
        }

    }

    // Shows or hides the progress dialog of the given activity.
    public static void setProgressVisible(MainActivity activity, boolean b){
        // Any call with false, or with true while the activity is finishing, dismisses instead of
        // showing.
        if (b&&!activity.isFinishing()){
            activity.progressDialog.show();
        }
        else {
            activity.progressDialog.dismiss();
        }
    }

    public final void setProgressVisible(boolean b){
        if (b&&!this.isFinishing()){
            progressDialog.show();
        }
        else {
            progressDialog.dismiss();
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case R.id.nav_log_out:
                auth.signOut();
                startActivity(new Intent(MainActivity.this,LoginActivity.class));
                finish();
                break;

            case R.id.nav_share:
                // Shares a fixed plain-text link through the system chooser.
                Intent intent=new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT,"Sharing URL");
                intent.putExtra(Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id=com.md.sagor.cashdaily");
                startActivity(Intent.createChooser(intent,"Share URL"));
                break;

            default: // do nothing
        }
        // The drawer is closed after any item, including unhandled ones.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)){
            drawerLayout.closeDrawer(GravityCompat.START);
        }
        // Returning true marks the item as handled, so it is shown as selected.
        return true;
    }
}
