package com.md.sagor.cashdaily;

import a.b.k.l;
import a.b.k.m;
import a.b.k.w;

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

import androidx.appcompat.app.AlertController;

import b.e.b.a.b.a.d.d.h;
import b.e.b.a.b.a.d.i;
import b.e.c.l.c_2;
import b.e.c.l.d_2;
import b.e.c.l.g;
import b.e.c.l.j;
import b.e.c.l.r;
import b.g.a.u;

import app.earn.callbacks.AppState;
import app.earn.callbacks.DialogDismissListener;
import app.earn.callbacks.LoginResultListener;
import app.earn.callbacks.ReferBypassClickListener;
import app.earn.callbacks.ReferCodeSubmitListener;
import app.earn.callbacks.ReferCodeUpdateListener;
import app.earn.callbacks.ReferConfigListener;
import b.f.a.a.model.ReferCodeData;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.FirebaseAuth;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;
import java.util.TimeZone;

public class LoginActivity extends m {


    /**
     * Request code for the sign-in intent; onActivityResult only handles results tagged with it.
     */
    private static final int RC_SIGN_IN=101;

    /**
     * Request code for the phone-state permission; it must match the check in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_READ_PHONE_STATE=102;
    public LinearLayout mainLayout,progressLayout;
    public l loadingDialog;
    public FirebaseAuth firebaseAuth;
    public g databaseRef;

    public g referCodesRef;
    public r referCodeListener;
    public String referCode,referGetterUserId,referGetterUserName;
    // extraText: the parent refer code the user entered; unusedText: the uid it belongs to
    public String extraText,unusedText;

    public ImageView profileImageView;
    public GoogleSignInOptions googleSignInOptions;
    public b.e.b.a.b.a.d.b_2 googleSignInClient;
    public SignInButton googleSignInButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Inflated with no parent because the dialog supplies its own window. The built dialog is
        // kept and reused by every showLoadingDialog call.
        View root= getLayoutInflater().inflate(R.layout.custom_alert_dialog,null,false);
        l.a_2 builder = new l.a_2(this);
        builder.a_5.r=false;
        builder.a(root);
        loadingDialog= builder.a();

        firebaseAuth= FirebaseAuth.getInstance();
        profileImageView=findViewById(R.id.logInActivityImageViewId);

        databaseRef= j.c().b();

        mainLayout=findViewById(R.id.logInActivityAllViewRootLayoutId);
        progressLayout=findViewById(R.id.loginActivityProgressBarLayoutId);

        //Initializing Google Signin Object
        GoogleSignInOptions.a_2 optionsBuilder=new GoogleSignInOptions.a_2(GoogleSignInOptions.r);
        String clientId=getString(R.string.default_web_client_id);
        optionsBuilder.d=true;
        w.b(clientId);
        String serverClientId=optionsBuilder.e;
        // Rejects a second, different server client id. A builder with no id yet passes, and the
        // next line sets it.
        w.a(serverClientId==null || serverClientId.equals(clientId),"two different server client ids provided");
        optionsBuilder.e=clientId;
        optionsBuilder.a_5.add(GoogleSignInOptions.n);
        googleSignInOptions=optionsBuilder.a();
        w.b(googleSignInOptions);
        googleSignInClient =new b.e.b.a.b.a.d.b_2(this,googleSignInOptions);

        googleSignInButton=findViewById(R.id.googleSignInButtonId);

        TimeZone timeZone = TimeZone.getTimeZone("Asia/Dhaka");

        Calendar calendar = Calendar.getInstance(timeZone);
        Date date = calendar.getTime();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd");
        simpleDateFormat.setTimeZone(timeZone);
        String stringDateInBDT = simpleDateFormat.format(date);


        u.a().a(R.drawable.ic_account_circle_large).a(R.drawable.ic_account_circle_large).a(profileImageView,null);

        googleSignInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runtime permission prompts exist only from API 23 (M). Older devices go straight
                // to sign-in.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    String[] permissions = {Manifest.permission.READ_PHONE_STATE};
                    if(hasPermissions(LoginActivity.this,permissions)){
                        LoginActivity.this.launchSignIn();
                    }else {
                        a.i.d.a_2.a(LoginActivity.this, permissions, REQUEST_READ_PHONE_STATE);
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
            // An empty grantResults, as when the request is cancelled, counts as a denial. Only
            // the first entry is checked because just one permission is requested.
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
            l.a_2 dialog=new l.a_2(LoginActivity.this);
            AlertController.b_2 params=dialog.a_5;
            params.h="No internet connection. Please check your internet connect and try again.";
            params.r=false;
            params.i="Ok";
            params.k=new DialogDismissListener(LoginActivity.this);
            dialog.a().show();
        }else {
            checkAppVersion();
            // A non-null firebaseAuth.a() skips login and opens MainActivity. Otherwise the
            // loading dialog stays up until ReferConfigListener handles the "DynamicData/Values"
            // read.
            if(firebaseAuth.a()!=null){
                startActivity(new Intent(LoginActivity.this,MainActivity.class));
                finish();
            }else {
                showLoadingDialog(true);
                databaseRef.a("DynamicData").a("Values").a(new ReferConfigListener(LoginActivity.this));
            }
        }
    }

    /**
     * Returns true when context or permissions is null, or when the array is empty. It returns
     * false at the first permission not granted.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (a.i.e.a_2.a(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    public final void launchSignIn(){
        b.e.b.a.b.a.d.b_2 client = this.googleSignInClient;
        Context context = client.a_5;
        Intent intent;
        // Pick the sign-in intent matching the available implementation
        switch (i.a[client.c() - 1]) {
            case 1: {
                GoogleSignInOptions options = client.c;
                h.a.a("getFallbackSignInIntent()");
                intent = h.a(context, options);
                intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                break;
            }
            case 2:
                intent = h.a(context, client.c);
                break;
            default: {
                GoogleSignInOptions options = client.c;
                h.a.a("getNoImplementationSignInIntent()");
                intent = h.a(context, options);
                intent.setAction("com.google.android.gms.auth.NO_IMPL");
                break;
            }
        }
        startActivityForResult(intent,RC_SIGN_IN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==RC_SIGN_IN){
            b.e.b.a.b.a.d.c_2 signInResult = h.a(data);
            // No result gives a failed task. A success needs both signInResult.c.l() and a
            // non-null account; anything else fails with signInResult.c.
            b.e.b.a.k.g<GoogleSignInAccount> task = signInResult == null
                    ? b.e.b.a.d.q.d_2.a(w.a(Status.h))
                    : signInResult.c.l() && signInResult.a() != null
                            ? b.e.b.a.d.q.d_2.d(signInResult.a())
                            : b.e.b.a.d.q.d_2.a(w.a(signInResult.c));

            try {
                // Failures surface as the b_2 exception caught below and end in a toast. A null
                // account gets its own message.
                GoogleSignInAccount googleSignInAccount=task.a(b.e.b.a.d.m.b_2.class);
                if(googleSignInAccount!=null){
                    //Firebase Authentication Is HERE
                    String idToken=googleSignInAccount.e;
                    b.e.c.j.s credential=new b.e.c.j.s(idToken,null);

                    firebaseAuth.a(credential).a(LoginActivity.this,new LoginResultListener(LoginActivity.this));
                }else {
                    Toast.makeText(LoginActivity.this,"Account information is empty.",Toast.LENGTH_SHORT).show();
                }
            } catch (b.e.b.a.d.m.b_2 e) {
                Toast.makeText(LoginActivity.this,"Authentication failed for "+e.getMessage(),Toast.LENGTH_SHORT).show();
            }
        }
    }

    public final void generateReferCode(){
        // The alphabet has 21 characters and the code is 10 long, giving 21^10 =
        // 16,679,880,978,201 possible codes.
        String chs="ABDEFGHMNRT1234567890";
        StringBuilder stringBuilder=new StringBuilder();
        Random random= new Random();
        while (stringBuilder.length()<10){
           stringBuilder.append(chs.charAt(random.nextInt(chs.length())));
        }
        referCode=stringBuilder.toString();
        referCodesRef=databaseRef.a("Common").a("ReferCodes");

        //ValueListener for Refer Codes
         referCodeListener=new r() {
            @Override
            public void a(c_2 dataSnapshot) {
                // Runs before any branch, including the retry that reassigns referCodeListener. It
                // therefore always receives the listener that delivered this snapshot.
                referCodesRef.c(referCodeListener);
                if(dataSnapshot.a()){
                    // A collision starts over with a new random code and a new listener. This
                    // repeats until an unused code is found.
                    if(dataSnapshot.a(referCode)){
                        //REFERCODE ALREADY EXIST MUST GENERATE AGAIN
                        generateReferCode();
                    }
                    else{
                        //REFERCODE DOESN'T EXIST It can be reference by user
                        if(firebaseAuth.a()!=null){
                            ReferCodeData referCodeData=new ReferCodeData(firebaseAuth.a().l(),firebaseAuth.a().m(),firebaseAuth.a().p());
                            databaseRef.a("Common").a("ReferCodes").a(referCode).a(referCodeData).a(new ReferCodeUpdateListener(LoginActivity.this));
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
            public void a(d_2 databaseError) {
                //Failed to reach the database won't validate the given refer code.
                showLoading(LoginActivity.this,false);
                Toast.makeText(LoginActivity.this,"Failed to validate your refer code for "+databaseError.b_4,Toast.LENGTH_SHORT).show();
            }
        };

        referCodesRef.b(referCodeListener);

    }

    public static void showReferCodePrompt(LoginActivity theActivity){
        View root = theActivity.getLayoutInflater().inflate(R.layout.prompt_refer_code_layout,null,false);
        EditText editText =root.findViewById(R.id.promptReferCodeEditTextId);
        Button cancell = root.findViewById(R.id.promptReferCodeCancelButtonId);
        Button submit = root.findViewById(R.id.promptReferCodeConfirmButtonId);

        cancell.setOnClickListener(new ReferBypassClickListener(theActivity));

        submit.setOnClickListener(new ReferCodeSubmitListener(theActivity,editText));

        l.a_2 builder = new l.a_2(theActivity);
        builder.a_5.r=false;
        builder.a_5.z=root;
        builder.a_5.y=0;
        builder.a_5.E=false;
        theActivity.referCodeDialog=builder.a();
        // Showing a dialog on a finishing activity can fail with a bad window token, so it is only
        // built in that case.
        if(!theActivity.isFinishing()){
            theActivity.referCodeDialog.show();
        }
    }

    public static void triggerSignIn(LoginActivity accessObject){
        accessObject.launchSignIn();
    }

    public static void triggerReferCode(LoginActivity accessObject){
        accessObject.generateReferCode();
    }

    public static void showLoading(LoginActivity theActivity, boolean bool){
        theActivity.showLoadingDialog(bool);
    }

    public final void showLoadingDialog(boolean show){
        // Asking to show while finishing dismisses instead, so the dialog never appears on a
        // closing activity.
        if(show && !isFinishing()){
            loadingDialog.show();
        }else {
            loadingDialog.dismiss();
        }
    }
    public l referCodeDialog;

   public static void openMainActivity(LoginActivity theActivity){
        // Dismissed before finish() so the loading dialog does not outlive the activity's window.
        showLoading(theActivity, false);
        theActivity.startActivity(new Intent(theActivity,MainActivity.class));
        theActivity.finish();
    }

    public void checkAppVersion(){
        // The login views become visible before the read returns. The error callback therefore
        // only needs to hide the progress layout.
        mainLayout.setVisibility(View.VISIBLE);
        progressLayout.setVisibility(View.GONE);
        g versionDatabase=j.c().b().a("Common").a("Version");
        versionDatabase.a(new r() {
            @Override
            public void a(c_2 dataSnapshot) {
                mainLayout.setVisibility(View.VISIBLE);
                progressLayout.setVisibility(View.GONE);
                String version=null;
                if(dataSnapshot.a() && dataSnapshot.c()!=null){
                    version=b.e.c.l.v.x0.o.a_2.a(dataSnapshot.a.c.getValue(),String.class);
                }

                //Current Version Code
                int versionCode=0;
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
                    firebaseAuth.a();
                }else {
                    l.a_2 dialog = new l.a_2(LoginActivity.this);
                    AlertController.b_2 params = dialog.a_5;
                    params.f = "Update Available";
                    params.h = "Your Apps Is Not Up To Date. Please Update The App.";
                    params.r = false;
                    params.i = "Update";
                    params.k = new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    String url="https://play.google.com/store/apps/details?id=com.example.cashdaily";
                                    Intent intent=new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                    startActivity(intent);
                                }
                            };
                    Dialog updateDialog = dialog.a();
                    // Same guard as the other dialogs: the read may finish after the activity has
                    // begun finishing.
                    if(!isFinishing()){
                        updateDialog.show();
                    }
                }
            }

            @Override
            public void a(d_2 databaseError) {
                progressLayout.setVisibility(View.GONE);
                Toast.makeText(LoginActivity.this,"Failed to check update.",Toast.LENGTH_SHORT).show();
            }
        });
    }
}
