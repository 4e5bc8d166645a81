/*
 * Dialog button handler that finishes the WelcomeActivity it was built with, whatever button index
 * is passed in.
 */
package app.earn.callbacks;

import android.content.DialogInterface;

import com.md.sagor.cashdaily.WelcomeActivity;

public class WelcomeExitListener implements DialogInterface.OnClickListener {
    public final WelcomeActivity activity;

    public WelcomeExitListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
