/*
 * Closes the login screen when the dialog button it is attached to is pressed, whichever button
 * index was clicked.
 */
package app.earn.callbacks;

import android.content.DialogInterface;

import com.md.sagor.cashdaily.LoginActivity;

public class DialogDismissListener implements DialogInterface.OnClickListener {
    public final LoginActivity loginActivity;

    public DialogDismissListener(LoginActivity activity){
        this.loginActivity=activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        loginActivity.finish();
    }
}
