package app.earn.callbacks;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import b.f.a.a.model.ReferCodeData;
import com.md.sagor.cashdaily.LoginActivity;

public class ReferCodeSubmitListener implements View.OnClickListener {

    public final LoginActivity loginActivity;
    public final EditText inputField;

    public ReferCodeSubmitListener(LoginActivity activity,EditText editText){
        this.loginActivity=activity;
        this.inputField=editText;
    }


    @Override
    public void onClick(View v) {
        loginActivity.extraText=inputField.getText().toString();
        if (TextUtils.isEmpty(loginActivity.extraText)){
            Toast.makeText(loginActivity,"Please input refer code properly.",Toast.LENGTH_SHORT).show();
        }else {
            loginActivity.databaseRef.a("Common").a("ReferCodes").a(new b.e.c.l.r() {
                @Override
                public void a(b.e.c.l.c_2 snapshot) {
                    loginActivity.referCodeDialog.dismiss();
                    if (snapshot.a() && snapshot.a(loginActivity.extraText)){
                        String code = loginActivity.extraText;
                        //resolve the child entry of the entered refer code
                        snapshot.b_4.a(code);
                        ReferCodeData codeData = b.e.c.l.v.x0.o.a_2.a(b.e.c.l.x.i.b(snapshot.a.c.a(new b.e.c.l.v.m(code))).c
                                .getValue(), ReferCodeData.class);
                        if (codeData!=null && codeData.getUid()!=null){
                            loginActivity.unusedText = codeData.getUid();
                            //set refer commission
                            loginActivity.showLoadingDialog(true);
                            if (!TextUtils.isEmpty(loginActivity.extraText)){
                                loginActivity.databaseRef.a("Users").a(loginActivity.unusedText).a("earning").a(new RefererCommissionListener(loginActivity));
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
                public void a(b.e.c.l.d_2 error) {
                    loginActivity.referCodeDialog.dismiss();
                    loginActivity.firebaseAuth.b();
                    Toast.makeText(loginActivity, "Failed to check refer code validity for "+error.b_4, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
