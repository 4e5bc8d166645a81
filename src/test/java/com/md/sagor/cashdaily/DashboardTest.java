/*
 * Tests the dashboard screen end to end against the seeded database. It covers the profile texts
 * and live balance updates, the refer child count, and that listeners stop after destroy. It also
 * covers the redirect to login without a user or profile, the drawer's share and log-out, the exit
 * dialog, card navigation after the interstitial, the round photo and a custom seed file.
 */
package com.md.sagor.cashdaily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.view.GravityCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Native graphics mode makes bitmap decoding and drawing real, which photoIsDrawnRound needs in
 * order to inspect pixels.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DashboardTest extends AppTestBase {

    @Test
    public void showsProfileAndMarqueeAndFollowsBalanceChanges() {
        user("d1", "50", "C1");
        MainActivity main = start(MainActivity.class);
        assertEquals("Name:- User d1", main.userNameText.getText().toString());
        assertEquals("Balance:- 50 Points.", main.balanceText.getText().toString());
        assertEquals("Refer Code:- C1", main.referCodeText.getText().toString());
        assertEquals("Watch videos, spin the wheel and check in daily to earn points.", main.marqueeText.getText().toString());
        assertFalse(main.progressDialog.isShowing());

        // A write after start must change the shown balance, so the screen has to keep listening
        // rather than read once.
        write("Users/d1/earning", "75");
        assertEquals("Balance:- 75 Points.", main.balanceText.getText().toString());
    }

    @Test
    public void countsReferredAccountsAndClosesProgress() {
        // The refer children are written before the profile so they already exist when the screen
        // starts; two keys under childList must show as "2".
        write("Common/ReferCodes/C2/childList/AAA/name", "a");
        write("Common/ReferCodes/C2/childList/BBB/name", "b");
        user("d2", "0", "C2");
        MainActivity main = start(MainActivity.class);
        assertEquals("2", main.childCountText.getText().toString());
        assertFalse(main.progressDialog.isShowing());
    }

    @Test
    public void closedDashboardStopsFollowingItsData() {
        write("Common/ReferCodes/C8/childList/AAA/name", "a");
        user("d8", "50", "C8");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        MainActivity main = controller.get();
        // The balance becomes 60 while the screen is alive; every write after destroy must leave
        // the views as they were.
        write("Users/d8/earning", "60");
        controller.pause().stop().destroy();

        write("Users/d8/earning", "75");
        write("DynamicData/marqueText", "New text");
        write("Common/ReferCodes/C8/childList/BBB/name", "b");
        assertEquals("Balance:- 60 Points.", main.balanceText.getText().toString());
        assertEquals("Watch videos, spin the wheel and check in daily to earn points.", main.marqueeText.getText().toString());
        // One refer child existed before destroy, so the count must stay at 1 even after BBB is
        // added.
        assertEquals("1", main.childCountText.getText().toString());
    }

    @Test
    public void withoutUserOrProfileGoesToLogin() {
        MainActivity main = start(MainActivity.class);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());

        // A signed-in user without a Users record must also be sent to login, and signed out on
        // the way.
        signIn("d9");
        main = start(MainActivity.class);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertNull(main.auth.getCurrentUser());
    }

    @Test
    public void drawerSharesAndLogsOut() {
        user("d3", "0", "C3");
        MainActivity main = start(MainActivity.class);
        // Every ImageButton child of the toolbar is clicked, which reaches the drawer toggle
        // without needing an id.
        for (int i = 0; i < main.toolbar.getChildCount(); i++) {
            if (main.toolbar.getChildAt(i) instanceof ImageButton) {
                main.toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(main.drawerLayout.isDrawerOpen(GravityCompat.START));

        main.navigationView.findViewById(R.id.nav_share).performClick();
        // Sharing must start a chooser whose wrapped intent carries the Play Store link as its
        // text, and it must also close the drawer.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.md.sagor.cashdaily",
                ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        assertFalse(main.drawerLayout.isDrawerOpen(GravityCompat.START));

        // Log out must open login, clear the current user and finish the dashboard.
        main.navigationView.findViewById(R.id.nav_log_out).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertNull(main.auth.getCurrentUser());
        assertTrue(main.isFinishing());
    }

    @Test
    public void backAsksBeforeExit() {
        user("d4", "0", "C4");
        MainActivity main = start(MainActivity.class);
        // Back must not finish at once; only the dialog's positive button does.
        main.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Do you want to exit?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void cardOpensItsScreenAfterTheInterstitialCloses() {
        user("d5", "0", "C5");
        MainActivity main = start(MainActivity.class);
        assertTrue(main.interstitialAd.isLoaded());
        // Nothing starts on the click itself; the lucky wheel screen must appear only after idle
        // runs the queued work.
        main.luckyWheelCard.performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        idle();
        assertEquals(LuckyWheelActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void photoIsDrawnRound() throws Exception {
        File picture = File.createTempFile("photo", ".png");
        // A 60 by 40 red image is written to a temporary PNG, then set as the profile photo
        // through a file URL.
        Bitmap source = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            source.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        user("d6", "0", "C6");
        write("Users/d6/photoUrl", "file://" + picture.getAbsolutePath());
        MainActivity main = start(MainActivity.class);
        Bitmap shown = ((BitmapDrawable) main.userPhotoImage.getDrawable()).getBitmap();
        // The shown bitmap must be square, transparent at (1,1) and red at the centre, which is
        // what a circular crop of the photo gives.
        assertEquals(shown.getWidth(), shown.getHeight());
        assertEquals(0, Color.alpha(shown.getPixel(1, 1)));
        assertEquals(Color.RED, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
    }

    @Test
    public void anotherSeedFileGivesItsMarqueeText() throws Exception {
        File seed = File.createTempFile("seed", ".json");
        // The seed holds only the marquee text and a small d7 record with a name and earning.
        Files.write(seed.toPath(), "{\"DynamicData\":{\"marqueText\":\"Other text\"},\"Users\":{\"d7\":{\"name\":\"N\",\"earning\":\"1\"}}}".getBytes());
        System.setProperty("firebase.database", seed.getAbsolutePath());
        // freshData is called again by hand because the @Before reset ran before the property was
        // set; the @After hook clears the property for later tests.
        freshData();
        signIn("d7");
        MainActivity main = start(MainActivity.class);
        assertEquals("Other text", main.marqueeText.getText().toString());
        assertEquals(View.VISIBLE, main.marqueeText.getVisibility());
    }
}
