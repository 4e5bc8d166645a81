/*
 * Lets a new user skip the refer code. It closes the prompt, stores the fixed parent code "1000"
 * and goes straight to refer code generation without crediting any referer.
 */
package app.earn.callbacks;

import android.view.View;

import com.md.sagor.cashdaily.LoginActivity;

public class ReferBypassClickListener implements View.OnClickListener {
    public final LoginActivity loginActivity;

    public  ReferBypassClickListener(LoginActivity activity){
        this.loginActivity=activity;
    }


    @Override
    public void onClick(View v) {
        //refer bypass
        loginActivity.referCodeDialog.dismiss();
        loginActivity.parentReferCode="1000";
        loginActivity.generateReferCode();
    }
}
