/*
 * Dialog button handler that finishes the MainActivity it was built with, whatever button index is
 * passed in.
 */
package app.earn.callbacks;

import android.content.DialogInterface;

import com.md.sagor.cashdaily.MainActivity;

public class MainExitClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public MainExitClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
