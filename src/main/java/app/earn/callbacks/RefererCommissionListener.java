/*
 * Credits the referer whose uid ReferCodeSubmitListener resolved. It reads that user's earning,
 * adds AppState.refererPoints and writes the sum back as a string. Every outcome calls
 * LoginActivity.triggerReferCode, including a missing node, a failed write or a cancelled read. So
 * the new user's signup continues whether or not the referer was paid, and failures only show a
 * toast.
 */
package app.earn.callbacks;

import android.widget.Toast;

import com.md.sagor.cashdaily.LoginActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

public class RefererCommissionListener implements ValueEventListener {
    public final LoginActivity loginActivity;

    public RefererCommissionListener(LoginActivity activity){
        this.loginActivity=activity;
    }


    @Override
    public void onDataChange(DataSnapshot snapshot) {
        if (snapshot.exists() && snapshot.getValue()!=null){
            // Despite its name, this is the referer's current earning, not the commission amount.
            String commission = snapshot.getValue(String.class);
            if (commission!=null){
                //add the refer commission to the referer's existing earning
                DatabaseReference earningRef = loginActivity.databaseRef.child("Users").child(loginActivity.parentUid).child("earning");
                // Both strings must be decimal integers or parseInt throws; example: earning "120"
                // with refererPoints "50" writes "170".
                int existingEarning = Integer.parseInt(commission);
                earningRef.setValue(String.valueOf(Integer.parseInt(AppState.refererPoints)+existingEarning)).addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        if (task.isSuccessful()){
                            //refer earning set successfully

                            //generate refer code
                            LoginActivity.triggerReferCode(loginActivity);

                        }else {
                            // Signup continues before the toast, so a failed credit does not hold
                            // up the new user.
                            LoginActivity.triggerReferCode(loginActivity);
                            Toast.makeText(loginActivity, "Failed to set referer commission for "+task.getException().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }else {
                LoginActivity.triggerReferCode(loginActivity);
                Toast.makeText(loginActivity, "Your referer earning is invalid.", Toast.LENGTH_SHORT).show();
            }
        }else {
            LoginActivity.triggerReferCode(loginActivity);
            Toast.makeText(loginActivity, "Your referer information is invalid", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
        LoginActivity.triggerReferCode(loginActivity);
        Toast.makeText(loginActivity, "Failed to set referer commission for "+error.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
