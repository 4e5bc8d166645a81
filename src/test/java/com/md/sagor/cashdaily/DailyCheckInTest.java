/*
 * Drives the dashboard's check-in image and support card through to the screens they open, then
 * checks the database and the views.
 */
package com.md.sagor.cashdaily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

import pl.droidsonroids.gif.GifDrawable;

public class DailyCheckInTest extends AppTestBase {

    @Test
    public void checkInAddsDailyPointsOncePerDay() {
        user("c1", "10", "K1");
        MainActivity main = start(MainActivity.class);
        main.dailyCheckInImage.performClick();
        idle();
        DailyCheckInActivity checkIn = (DailyCheckInActivity) next(main);
        // The balance goes from 10 to 15, so one check-in adds 5 points with this data.
        assertEquals("15", read("Users/c1/earning"));
        assertEquals(today(), read("Users/c1/dailyCheckInDate"));
        assertTrue(((GifDrawable) checkIn.gifImageView.getDrawable()).isRunning());
        // The progress dialog must be closed once the callback has finished.
        assertFalse(checkIn.progressDialog.isShowing());

        // A second tap on the same day must end in the refusal toast.
        main.dailyCheckInImage.performClick();
        assertEquals("Sorry, You will not can access this offer today, Please tray again tomorrow.", toast());
    }

    @Test
    public void supportCardOpensSupportScreen() {
        user("c2", "0", "K2");
        MainActivity main = start(MainActivity.class);
        main.supportCenterCard.performClick();
        idle();
        SupportActivity support = (SupportActivity) next(main);
        // The support layout's root must hold the title and text views as its first two children,
        // in that order.
        ViewGroup screen = (ViewGroup) ((ViewGroup) support.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(support.getString(R.string.support_title), ((TextView) screen.getChildAt(0)).getText().toString());
        assertEquals(support.getString(R.string.support_text), ((TextView) screen.getChildAt(1)).getText().toString());
    }
}
