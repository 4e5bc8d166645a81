/*
 * Checks the refer code typed into the prompt and, if it exists, starts crediting its owner. It
 * reads Common/ReferCodes once and stores the uid found under the entered code in
 * LoginActivity.parentUid. It then hands the owner's earning node to RefererCommissionListener.
 * DataImportListener later uses the entered parentReferCode to list the new user under that
 * parent.
 */
package app.earn.callbacks;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import b.f.a.a.model.ReferCodeData;
import com.md.sagor.cashdaily.LoginActivity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public class ReferCodeSubmitListener implements View.OnClickListener {

    public final LoginActivity loginActivity;
    public final EditText inputField;

    public ReferCodeSubmitListener(LoginActivity activity,EditText editText){
        this.loginActivity=activity;
        this.inputField=editText;
    }


    @Override
    public void onClick(View v) {
        // Stored before the empty check, so parentReferCode holds the raw text even when it is
        // rejected.
        loginActivity.parentReferCode=inputField.getText().toString();
        // An empty entry makes no database read.
        if (TextUtils.isEmpty(loginActivity.parentReferCode)){
            Toast.makeText(loginActivity,"Please input refer code properly.",Toast.LENGTH_SHORT).show();
        }else {
            loginActivity.databaseRef.child("Common").child("ReferCodes").addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot snapshot) {
                    // Dismissed on every read result, valid or not.
                    loginActivity.referCodeDialog.dismiss();
                    // The code must exactly match a direct child key of ReferCodes, so any
                    // difference in spacing or case counts as invalid.
                    if (snapshot.exists() && snapshot.hasChild(loginActivity.parentReferCode)){
                        String code = loginActivity.parentReferCode;
                        //resolve the child entry of the entered refer code
                        ReferCodeData codeData = snapshot.child(code).getValue(ReferCodeData.class);
                        // An entry without a uid cannot be credited, so signup stops here with a
                        // toast.
                        if (codeData!=null && codeData.getUid()!=null){
                            loginActivity.parentUid = codeData.getUid();
                            //set refer commission
                            loginActivity.showLoadingDialog(true);
                            if (!TextUtils.isEmpty(loginActivity.parentReferCode)){
                                loginActivity.databaseRef.child("Users").child(loginActivity.parentUid).child("earning").addListenerForSingleValueEvent(new RefererCommissionListener(loginActivity));
                            }else {
                                //generate refer code
                                loginActivity.generateReferCode();
                            }
                        }else {
                            Toast.makeText(loginActivity, "Failed to update refer bonus, Because refer unique id is empty.", Toast.LENGTH_SHORT).show();
                        }
                    }else {
                        Toast.makeText(loginActivity, "Your refer code is invalid. Please input valid refer code or put blank.", Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onCancelled(DatabaseError error) {
                    loginActivity.referCodeDialog.dismiss();
                    // A failed lookup signs the user out, so signup must start again from sign-in.
                    loginActivity.firebaseAuth.signOut();
                    Toast.makeText(loginActivity, "Failed to check refer code validity for "+error.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
