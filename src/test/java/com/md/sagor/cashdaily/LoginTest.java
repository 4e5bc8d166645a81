/*
 * Robolectric tests of LoginActivity's Google sign-in. The shared helpers grant the phone-state
 * permission, click the sign-in button, check the sign-in intent and feed back a reply. The
 * activity then opens MainActivity for a user already under Users, or shows the refer-code dialog.
 * SignUpTest reuses signInNewUser to reach that dialog.
 */
package com.md.sagor.cashdaily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

public class LoginTest extends AppTestBase {

    /** Clicks sign-in with the permission granted and plays Google's part with the given reply. */
    static LoginActivity signInWith(Intent reply) {
        // Granted first so the click goes straight to sign-in; without it the click asks for the
        // permission instead, as the permission test checks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        LoginActivity login = start(LoginActivity.class);
        login.googleSignInButton.performClick();
        ShadowActivity.IntentForResult started = shadowOf(login).getNextStartedActivityForResult();
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", started.intent.getAction());
        // Plays the sign-in screen returning RESULT_OK with the given reply to the request
        // LoginActivity just made.
        shadowOf(login).receiveResult(started.intent, Activity.RESULT_OK, reply);
        idle();
        return login;
    }

    static LoginActivity signInNewUser(String uid) {
        // The reply carries an idToken extra, built by token from the uid and the display name
        // "User " + uid.
        return signInWith(new Intent().putExtra("idToken", token(uid, "User " + uid)));
    }

    @Test
    public void knownUserLandsOnDashboard() {
        // Only the name under Users/u1 is seeded, and that is enough for the user to count as
        // known.
        write("Users/u1/name", "User u1");
        LoginActivity login = signInNewUser("u1");
        assertEquals("u1", login.firebaseAuth.getCurrentUser().getUid());
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void userAbsentFromUsersGetsReferCodePrompt() {
        LoginActivity login = signInNewUser("u2");
        assertTrue(login.referCodeDialog.isShowing());
        assertFalse(login.isFinishing());
    }

    @Test
    public void replyWithoutTokenFailsAuthentication() {
        // A reply without an idToken is reported as a cancelled sign-in and leaves no signed-in
        // user.
        LoginActivity login = signInWith(new Intent());
        assertEquals("Authentication failed for Sign in cancelled", toast());
        assertNull(login.firebaseAuth.getCurrentUser());
    }

    @Test
    public void withoutPermissionItAsksAndARefusalIsShown() {
        LoginActivity login = start(LoginActivity.class);
        login.googleSignInButton.performClick();
        assertEquals(Manifest.permission.READ_PHONE_STATE, shadowOf(login).getLastRequestedPermission().requestedPermissions[0]);
        // The denial is delivered by calling the callback directly with request code 102.
        login.onRequestPermissionsResult(102, new String[] {Manifest.permission.READ_PHONE_STATE}, new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals("Need permission granted for running this app", toast());
    }

    @Test
    public void newerVersionInDatabaseAsksForUpdate() {
        // A stored version of 2 counts as newer than the installed app, so the update dialog shows
        // at start.
        write("Common/Version", "2");
        start(LoginActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Your Apps Is Not Up To Date. Please Update The App.", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }
}
