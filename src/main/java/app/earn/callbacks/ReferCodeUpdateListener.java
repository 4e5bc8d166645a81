/*
 * Runs after a write completes. It builds the new user's profile from the signed-in account and
 * stores it at Users/{uid}. DataImportListener then adds the user to the parent's child list. The
 * profile carries parentReferCode and the user's own referCode, so both must be set on
 * LoginActivity first.
 */
package app.earn.callbacks;

import android.widget.Toast;

import b.f.a.a.model.UserProfile;
import com.md.sagor.cashdaily.LoginActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class ReferCodeUpdateListener implements OnCompleteListener<Void> {
    public final LoginActivity loginActivity;

    public ReferCodeUpdateListener (LoginActivity activity){
        this.loginActivity=activity;
    }



    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()){
            if (loginActivity.firebaseAuth.getCurrentUser()!=null){
                // Name, phone and email are taken from the account and may be null when the
                // sign-in provider does not supply them; the photo starts as a default storage
                // image.
                String photoUrl="https://firebasestorage.googleapis.com/v0/b/example-app.appspot.com/o/profile.png?alt=media&token=YOUR_STORAGE_TOKEN",personName=loginActivity.firebaseAuth.getCurrentUser().getDisplayName(),personPhone=loginActivity.firebaseAuth.getCurrentUser().getPhoneNumber(),personEmail=loginActivity.firebaseAuth.getCurrentUser().getEmail();
                //create a new user profile
                if (loginActivity.firebaseAuth.getCurrentUser().getPhotoUrl()!=null){
                    // An account photo replaces the default only when one is present.
                    photoUrl=loginActivity.firebaseAuth.getCurrentUser().getPhotoUrl().toString();
                }
                UserProfile userProfile = new UserProfile(personName,photoUrl,personPhone,personEmail,loginActivity.parentReferCode,"0",loginActivity.referCode,"bKash","","0","0","false");
                //push the profile object to the database
                loginActivity.databaseRef.child("Users").child(loginActivity.firebaseAuth.getCurrentUser().getUid()).setValue(userProfile).addOnCompleteListener(new DataImportListener(loginActivity));
            }else {
                // Both failure branches hide loading, one through the instance helper and one
                // through the static helper, before reporting.
                loginActivity.showLoadingDialog(false);
                Toast.makeText(loginActivity, "Sorry, You are logout from your account during importing your information to database.", Toast.LENGTH_SHORT).show();
            }
        }else {
            LoginActivity.showLoading(loginActivity,false);
            Toast.makeText(loginActivity,"Failed to update your refer code to database for "+task.getException().getMessage(),Toast.LENGTH_SHORT).show();
        }
    }
}
