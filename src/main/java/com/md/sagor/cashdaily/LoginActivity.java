/*
 * Runs the login screen: each resume checks the network, compares the installed version code with
 * Common/Version, and either forwards a signed-in Firebase user to MainActivity or shows the
 * loading dialog while ReferConfigListener reads DynamicData/Values. The sign-in button asks for
 * READ_PHONE_STATE on API 23 and up, then launches Google sign-in, and the returned ID token
 * becomes a Firebase credential handled by LoginResultListener. The static helpers take the
 * activity as an argument so the listener classes in app.earn.callbacks can call back into it to
 * show the refer code prompt, generate a code, toggle loading or open MainActivity.
 * generateReferCode picks a random code, checks Common/ReferCodes for a clash and writes the
 * user's ReferCodeData under it, with ReferCodeUpdateListener handling completion. The loading
 * dialog, the current referCode and the refer code dialog are shared between these steps.
 */
package com.md.sagor.cashdaily;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.earn.callbacks.AppState;
import app.earn.callbacks.DialogDismissListener;
import app.earn.callbacks.LoginResultListener;
import app.earn.callbacks.ReferBypassClickListener;
import app.earn.callbacks.ReferCodeSubmitListener;
import app.earn.callbacks.ReferCodeUpdateListener;
import app.earn.callbacks.ReferConfigListener;
import b.f.a.a.model.ReferCodeData;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;
import java.util.TimeZone;

public class LoginActivity extends AppCompatActivity {


    /**
     * Matched in onActivityResult to pick out the Google sign-in result from other activity
     * results.
     */
    private static final int RC_SIGN_IN=101;

    /**
     * Matched in onRequestPermissionsResult to the phone state request made by the sign-in button.
     */
    private static final int REQUEST_READ_PHONE_STATE=102;
    public LinearLayout mainLayout,progressLayout;
    /**
     * Built once in onCreate and shown or hidden through showLoadingDialog by this class and the
     * callback listeners.
     */
    public AlertDialog loadingDialog;
    public FirebaseAuth firebaseAuth;
    public DatabaseReference databaseRef;

    /**
     * Kept as fields so the anonymous listener in generateReferCode can remove itself from the
     * same reference on its first callback.
     */
    public DatabaseReference referCodesRef;
    public ValueEventListener referCodeListener;
    /**
     * referCode holds the code from the latest generateReferCode call, and the clash check and the
     * write both read it.
     */
    public String referCode,referGetterUserId,referGetterUserName;
    // the parent refer code the user entered, and the uid it belongs to
    public String parentReferCode,parentUid;

    public ImageView profileImageView;
    public GoogleSignInOptions googleSignInOptions;
    public GoogleSignInClient googleSignInClient;
    public SignInButton googleSignInButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Not cancelable, so back presses and outside touches can't close it, and only
        // showLoadingDialog dismisses it.
        View root= getLayoutInflater().inflate(R.layout.custom_alert_dialog,null,false);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setView(root);
        loadingDialog= builder.create();

        firebaseAuth= FirebaseAuth.getInstance();
        profileImageView=findViewById(R.id.logInActivityImageViewId);

        databaseRef= FirebaseDatabase.getInstance().getReference();

        mainLayout=findViewById(R.id.logInActivityAllViewRootLayoutId);
        progressLayout=findViewById(R.id.loginActivityProgressBarLayoutId);

        //Initializing Google Signin Object
        GoogleSignInOptions.Builder optionsBuilder=new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN);
        String clientId=getString(R.string.default_web_client_id);
        optionsBuilder.requestIdToken(clientId);
        optionsBuilder.requestEmail();
        googleSignInOptions=optionsBuilder.build();
        googleSignInClient =GoogleSignIn.getClient(this,googleSignInOptions);

        googleSignInButton=findViewById(R.id.googleSignInButtonId);

        // Formats today's day of month in the Asia/Dhaka zone as two digits, so the 7th gives
        // "07". The formatter needs the zone too, because a Date is an instant and is printed in
        // the formatter's own zone.
        TimeZone timeZone = TimeZone.getTimeZone("Asia/Dhaka");

        Calendar calendar = Calendar.getInstance(timeZone);
        Date date = calendar.getTime();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd");
        simpleDateFormat.setTimeZone(timeZone);
        String stringDateInBDT = simpleDateFormat.format(date);


        Picasso.get().load(R.drawable.ic_account_circle_large).placeholder(R.drawable.ic_account_circle_large).into(profileImageView,null);

        googleSignInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runtime permissions exist only from API 23 (M). Below it they are granted at
                // install, so sign-in starts at once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    String[] permissions = {Manifest.permission.READ_PHONE_STATE};
                    if(hasPermissions(LoginActivity.this,permissions)){
                        LoginActivity.this.launchSignIn();
                    }else {
                        ActivityCompat.requestPermissions(LoginActivity.this, permissions, REQUEST_READ_PHONE_STATE);
                    }
                }else {
                    LoginActivity.this.launchSignIn();
                }
            }
        });


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(requestCode==REQUEST_READ_PHONE_STATE){
            // grantResults can be empty if the request was interrupted. Only the first entry is
            // checked, since a single permission is requested.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                LoginActivity.this.launchSignIn();
            }else{
                Toast.makeText(this,"Need permission granted for running this app",Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //checkInternetAvailability
        if(!AppState.isNetworkAvailable(getApplicationContext())){
            AlertDialog.Builder dialog=new AlertDialog.Builder(LoginActivity.this);
            dialog.setMessage("No internet connection. Please check your internet connect and try again.");
            dialog.setCancelable(false);
            dialog.setPositiveButton("Ok",new DialogDismissListener(LoginActivity.this));
            dialog.create().show();
        }else {
            // onResume also runs after the sign-in screen or the permission dialog closes, so
            // these checks repeat then.
            checkAppVersion();
            // A non-null firebaseAuth.getCurrentUser() skips login and opens MainActivity. Otherwise the
            // loading dialog stays up until ReferConfigListener handles the "DynamicData/Values"
            // read.
            if(firebaseAuth.getCurrentUser()!=null){
                startActivity(new Intent(LoginActivity.this,MainActivity.class));
                finish();
            }else {
                showLoadingDialog(true);
                databaseRef.child("DynamicData").child("Values").addListenerForSingleValueEvent(new ReferConfigListener(LoginActivity.this));
            }
        }
    }

    /**
     * Returns false at the first permission not granted. A null context, a null array or an empty
     * array all give true.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * The result comes back through onActivityResult under RC_SIGN_IN.
     */
    public final void launchSignIn(){
        startActivityForResult(googleSignInClient.getSignInIntent(),RC_SIGN_IN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==RC_SIGN_IN){
            // No result gives a failed task. A success needs both a successful status and a
            // non-null account; anything else fails with the result's status.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);

            try {
                // Failures surface as the ApiException caught below and end in a toast. A null
                // account gets its own message.
                GoogleSignInAccount googleSignInAccount=task.getResult(ApiException.class);
                if(googleSignInAccount!=null){
                    //Firebase Authentication Is HERE
                    String idToken=googleSignInAccount.getIdToken();
                    // Firebase accepts a Google ID token with a null access token.
                    AuthCredential credential=GoogleAuthProvider.getCredential(idToken,null);

                    // Passing the activity scopes the listener to it, so the listener is removed
                    // when the activity stops.
                    firebaseAuth.signInWithCredential(credential).addOnCompleteListener(LoginActivity.this,new LoginResultListener(LoginActivity.this));
                }else {
                    Toast.makeText(LoginActivity.this,"Account information is empty.",Toast.LENGTH_SHORT).show();
                }
            } catch (ApiException e) {
                Toast.makeText(LoginActivity.this,"Authentication failed for "+e.getMessage(),Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Draws 10 characters from the 21-character set, giving 21^10 possible codes. Each call reads
     * Common/ReferCodes once, and a clash calls the method again with a fresh code and listener. A
     * missing ReferCodes node ends the attempt with a toast instead of writing a code.
     */
    public final void generateReferCode(){
        String chs="ABDEFGHMNRT1234567890";
        StringBuilder stringBuilder=new StringBuilder();
        Random random= new Random();
        while (stringBuilder.length()<10){
           stringBuilder.append(chs.charAt(random.nextInt(chs.length())));
        }
        referCode=stringBuilder.toString();
        referCodesRef=databaseRef.child("Common").child("ReferCodes");

        //ValueListener for Refer Codes
         referCodeListener=new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Removing the listener first turns it into a one-time read. Otherwise the write
                // at the end of this callback would fire it again, find the new code present and
                // generate another.
                referCodesRef.removeEventListener(referCodeListener);
                if(dataSnapshot.exists()){
                    if(dataSnapshot.hasChild(referCode)){
                        //REFERCODE ALREADY EXIST MUST GENERATE AGAIN
                        generateReferCode();
                    }
                    else{
                        //REFERCODE DOESN'T EXIST It can be reference by user
                        if(firebaseAuth.getCurrentUser()!=null){
                            // Stores the user's display name, email and uid under the new code,
                            // keyed by the code itself.
                            ReferCodeData referCodeData=new ReferCodeData(firebaseAuth.getCurrentUser().getDisplayName(),firebaseAuth.getCurrentUser().getEmail(),firebaseAuth.getCurrentUser().getUid());
                            databaseRef.child("Common").child("ReferCodes").child(referCode).setValue(referCodeData).addOnCompleteListener(new ReferCodeUpdateListener(LoginActivity.this));
                        }else {
                            showLoadingDialog(false);
                            Toast.makeText(LoginActivity.this,"Failed for current user unavailable",Toast.LENGTH_SHORT).show();
                        }

                    }
                }else {
                    //Refer code table doesn't exist
                    showLoadingDialog(false);
                    Toast.makeText(LoginActivity.this,"Refer Code database table is empty.",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                //Failed to reach the database won't validate the given refer code.
                showLoading(LoginActivity.this,false);
                Toast.makeText(LoginActivity.this,"Failed to validate your refer code for "+databaseError.getMessage(),Toast.LENGTH_SHORT).show();
            }
        };

        referCodesRef.addValueEventListener(referCodeListener);

    }

    /**
     * Builds a non-cancelable prompt. Cancel goes to ReferBypassClickListener, and submit gives
     * ReferCodeSubmitListener the EditText so it can read the typed code.
     */
    public static void showReferCodePrompt(LoginActivity theActivity){
        View root = theActivity.getLayoutInflater().inflate(R.layout.prompt_refer_code_layout,null,false);
        EditText editText =root.findViewById(R.id.promptReferCodeEditTextId);
        Button cancell = root.findViewById(R.id.promptReferCodeCancelButtonId);
        Button submit = root.findViewById(R.id.promptReferCodeConfirmButtonId);

        cancell.setOnClickListener(new ReferBypassClickListener(theActivity));

        submit.setOnClickListener(new ReferCodeSubmitListener(theActivity,editText));

        AlertDialog.Builder builder = new AlertDialog.Builder(theActivity);
        builder.setCancelable(false);
        builder.setView(root);
        // Kept on the activity so other code can reach the open prompt. It is null until this
        // method first runs.
        theActivity.referCodeDialog=builder.create();
        // Showing a dialog for a finishing activity can fail with a window token error, so the
        // dialog is only shown while the activity is alive.
        if(!theActivity.isFinishing()){
            theActivity.referCodeDialog.show();
        }
    }

    /**
     * Static wrappers like this let the callback classes call the activity's instance methods
     * through a passed reference.
     */
    public static void triggerSignIn(LoginActivity accessObject){
        accessObject.launchSignIn();
    }

    public static void triggerReferCode(LoginActivity accessObject){
        accessObject.generateReferCode();
    }

    public static void showLoading(LoginActivity theActivity, boolean bool){
        theActivity.showLoadingDialog(bool);
    }

    /**
     * Shows only when asked and the activity is not finishing. Every other case dismisses, so a
     * show request on a finishing activity closes the dialog.
     */
    public final void showLoadingDialog(boolean show){
        if(show && !isFinishing()){
            loadingDialog.show();
        }else {
            loadingDialog.dismiss();
        }
    }
    public AlertDialog referCodeDialog;

   public static void openMainActivity(LoginActivity theActivity){
        // The loading dialog is dismissed before finish so it is not left attached to the closing
        // window.
        showLoading(theActivity, false);
        theActivity.startActivity(new Intent(theActivity,MainActivity.class));
        theActivity.finish();
    }

    /**
     * Reads Common/Version once as a String and compares it with the installed versionCode. The
     * layout switch is done both before the read and when data arrives.
     */
    public void checkAppVersion(){
        mainLayout.setVisibility(View.VISIBLE);
        progressLayout.setVisibility(View.GONE);
        DatabaseReference versionDatabase=FirebaseDatabase.getInstance().getReference().child("Common").child("Version");
        versionDatabase.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                mainLayout.setVisibility(View.VISIBLE);
                progressLayout.setVisibility(View.GONE);
                String version=null;
                if(dataSnapshot.exists() && dataSnapshot.getValue()!=null){
                    version=dataSnapshot.getValue(String.class);
                }

                //Current Version Code
                int versionCode=0;
                // If the package lookup fails, versionCode stays 0.
                PackageManager manager = getApplicationContext().getPackageManager();
                PackageInfo info = null;
                try {
                    info = manager.getPackageInfo(getApplicationContext().getPackageName(),0);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                if(info!=null){
                    versionCode=info.versionCode;
                }
                //Check Whether New Update Available
                int updateVersion=Integer.parseInt(version==null?"1":version);
                if(versionCode>=updateVersion){
                    //No Update Available with this new version
                    firebaseAuth.getCurrentUser();
                }else {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(LoginActivity.this);
                    dialog.setTitle("Update Available");
                    dialog.setMessage("Your Apps Is Not Up To Date. Please Update The App.");
                    // With no cancel option, the Update button is the only way out. It dismisses
                    // the dialog and opens the store page with ACTION_VIEW.
                    dialog.setCancelable(false);
                    dialog.setPositiveButton("Update", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    String url="https://play.google.com/store/apps/details?id=com.example.cashdaily";
                                    Intent intent=new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                    startActivity(intent);
                                }
                            });
                    Dialog updateDialog = dialog.create();
                    if(!isFinishing()){
                        updateDialog.show();
                    }
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // On failure only the progress layout is hidden, and mainLayout stays visible from
                // the start of checkAppVersion.
                progressLayout.setVisibility(View.GONE);
                Toast.makeText(LoginActivity.this,"Failed to check update.",Toast.LENGTH_SHORT).show();
            }
        });
    }
}
