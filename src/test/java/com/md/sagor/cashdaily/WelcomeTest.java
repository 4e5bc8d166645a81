/*
 * Robolectric tests of WelcomeActivity's splash. After the delay it opens the privacy policy on a
 * fresh install, and LoginActivity once the policy is accepted. It opens only one next screen even
 * after being recreated. When offline it shows a no-connection dialog whose OK closes it.
 * proceedAfterSplash is called directly where the delay is not under test.
 */
package com.md.sagor.cashdaily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class WelcomeTest extends AppTestBase {

    @Test
    public void splashOpensPolicyOnFreshInstallThenLoginOnceAccepted() throws Exception {
        WelcomeActivity welcome = start(WelcomeActivity.class);
        // 3800 ms is enough for the splash delay; idle then runs the due main-looper work.
        Thread.sleep(3800);
        idle();
        assertTrue(welcome.isFinishing());
        PrivacyPolicyActivity policy = (PrivacyPolicyActivity) next(welcome);

        policy.acceptButton.performClick();
        assertEquals("Please Accept our Privacy Policy to continue this app.", toast());
        // Without the checkbox, accept only shows a toast and starts nothing.
        assertNull(shadowOf(policy).getNextStartedActivity());

        policy.termsCheckBox.setChecked(true);
        policy.acceptButton.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(policy).getNextStartedActivity().getComponent().getClassName());

        // A second splash sees the stored acceptance and goes straight to login.
        WelcomeActivity again = start(WelcomeActivity.class);
        WelcomeActivity.proceedAfterSplash(again);
        assertEquals(LoginActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void recreatedSplashOpensTheNextScreenOnce() throws Exception {
        // Both the first and the recreated instance went through creation, yet exactly one next
        // screen is started: the second getNextStartedActivity finds none.
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().recreate().get();
        Thread.sleep(3800);
        idle();
        assertNotNull(shadowOf(welcome).getNextStartedActivity());
        assertNull(shadowOf(welcome).getNextStartedActivity());
    }

    @Test
    public void offlineSplashShowsNoConnectionDialogAndOkCloses() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        WelcomeActivity welcome = start(WelcomeActivity.class);
        WelcomeActivity.proceedAfterSplash(welcome);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().startsWith("Sorry, You have no any active internet connection."));
        assertFalse(welcome.isFinishing());
        ((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(welcome.isFinishing());
        // OK closes the splash without going on to any next screen.
        assertNull(shadowOf(welcome).getNextStartedActivity());
    }
}
