/*
 * Last step of signup, run after the child entry is written under the parent's refer code. Success
 * opens the main screen. Failure only shows the error and leaves the user on the login screen.
 */
package app.earn.callbacks;

import android.widget.Toast;

import com.md.sagor.cashdaily.LoginActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class ParentListUpdateListener implements OnCompleteListener<Void> {
    public final LoginActivity loginActivity;

    public ParentListUpdateListener(LoginActivity activity){
        this.loginActivity=activity;
    }

    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()){
            //open main activity
            LoginActivity.openMainActivity(loginActivity);
        }else {
            Toast.makeText(loginActivity,"Failed to update your info to parent list for "+task.getException().getMessage(),Toast.LENGTH_SHORT).show();
        }
    }
}
