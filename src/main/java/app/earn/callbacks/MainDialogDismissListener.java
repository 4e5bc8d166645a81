/*
 * Dialog button handler that only dismisses the dialog it was clicked in, whichever button was
 * pressed.
 */
package app.earn.callbacks;

import android.content.DialogInterface;

import com.md.sagor.cashdaily.MainActivity;

public class MainDialogDismissListener implements DialogInterface.OnClickListener {
    public MainDialogDismissListener(MainActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
