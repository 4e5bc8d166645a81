/*
 * Continues after a sign-in attempt. When sign-in succeeded and a user is present, it reads the
 * Users node once. An existing user goes to the main screen and a new one to the refer code
 * prompt. Failures at each step only show a toast, so the user stays on the login screen.
 */
package app.earn.callbacks;

import android.widget.Toast;

import com.md.sagor.cashdaily.LoginActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public class LoginResultListener implements OnCompleteListener<AuthResult> {
    public final LoginActivity loginActivity;

    public LoginResultListener(LoginActivity activity){
        this.loginActivity=activity;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
        if (task.isSuccessful()){
            if (loginActivity.firebaseAuth.getCurrentUser()!=null){
                // A single-value read, not a live listener, so later changes to Users do not route
                // the user again.
                loginActivity.databaseRef.child("Users").addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        // Presence of a Users/{uid} child is the only test for an existing
                        // account; its contents are not read.
                        if (snapshot.exists() && snapshot.hasChild(loginActivity.firebaseAuth.getCurrentUser().getUid())){
                            //open main dashboard
                            LoginActivity.openMainActivity(loginActivity);
                        }else {
                            LoginActivity.showReferCodePrompt(loginActivity);
                        }
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {
                        //Failed to read value
                        Toast.makeText(loginActivity, "Failed to retrieve you are exit or not in database", Toast.LENGTH_SHORT).show();
                    }
                });
            }else {
                Toast.makeText(loginActivity, "Sorry, You are not login successfully, Please try again later.", Toast.LENGTH_SHORT).show();
            }
        }else {
            Toast.makeText(loginActivity,"Failed to login for "+task.getException().getMessage(),Toast.LENGTH_SHORT).show();
        }
    }
}
