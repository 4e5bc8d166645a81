/*
 * Handles completion of the user-profile write during signup. On success it registers the new user
 * as a child under the parent's refer code. It then hands the next completion to
 * ParentListUpdateListener, which opens the main screen. LoginActivity's parentReferCode and
 * referCode must be set before this runs.
 */
package app.earn.callbacks;

import android.widget.Toast;

import b.f.a.a.model.ChildReferral;
import com.md.sagor.cashdaily.LoginActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class DataImportListener implements OnCompleteListener<Void> {
    public final LoginActivity loginActivity;

    public DataImportListener(LoginActivity activity){
        this.loginActivity=activity;
    }

    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()){
            // The child entry goes to Common/ReferCodes/{parentReferCode}/childList/{referCode},
            // keyed by the new user's own refer code, with its last five fields starting as the
            // string "0".
            if (loginActivity.firebaseAuth.getCurrentUser()!=null){
                //create a new child object with the user's information
                ChildReferral referral = new ChildReferral(loginActivity.firebaseAuth.getCurrentUser().getDisplayName(),loginActivity.firebaseAuth.getCurrentUser().getPhoneNumber(),loginActivity.firebaseAuth.getCurrentUser().getEmail(),"0","0","0","0","0");
                        //push the child object to the database
                loginActivity.databaseRef.child("Common")
                        .child("ReferCodes").child(loginActivity.parentReferCode)
                        .child("childList").child(loginActivity.referCode)
                        .setValue(referral)
                        .addOnCompleteListener(new ParentListUpdateListener(loginActivity));
            }else {
                Toast.makeText(loginActivity, "Sorry, Unfortunately you are logout from your account.", Toast.LENGTH_SHORT).show();
            }
        }else {
            // A failed profile write hides the loading indicator before reporting, which ends the
            // signup chain here.
            LoginActivity.showLoading(loginActivity,false);
            Toast.makeText(loginActivity,"Failed to import your data for "+task.getException().getMessage(),Toast.LENGTH_SHORT).show();
        }
    }
}
