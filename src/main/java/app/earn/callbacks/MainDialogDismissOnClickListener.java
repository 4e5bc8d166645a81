/*
 * Dialog button handler that dismisses the dialog it belongs to, for any button; the which
 * argument is not consulted.
 */
package app.earn.callbacks;

import android.content.DialogInterface;

import com.md.sagor.cashdaily.MainActivity;

public class MainDialogDismissOnClickListener implements DialogInterface.OnClickListener {
    public MainDialogDismissOnClickListener(MainActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
