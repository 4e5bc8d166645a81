/*
 * Robolectric tests of the video task flow: MainActivity's watch card opens EarningActivity, each
 * task button opens BrowserActivity with that task's video, and after both tasks the stored
 * earning and completion date change and the app returns to MainActivity. The tests check only
 * values read back by path, toasts and started intents. The last test drives BrowserActivity alone
 * with a hand-made intent.
 */
package com.md.sagor.cashdaily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class EarningTest extends AppTestBase {

    @Test
    public void watchingEveryTaskCreditsVideoPointsOncePerDay() {
        user("e1", "30", "E1");
        MainActivity main = start(MainActivity.class);
        main.watchVideoCard.performClick();
        idle();
        // Built by hand from the intent MainActivity started, rather than through start, so the
        // same controller can later drive the pause and resume cycle after each task.
        ActivityController<EarningActivity> controller =
                Robolectric.buildActivity(EarningActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        idle();
        EarningActivity earning = controller.get();
        assertEquals(2, earning.recyclerView.getChildCount());
        for (int i = 0; i < 2; i++) {
            Button task = (Button) earning.recyclerView.getChildAt(i);
            assertEquals("Task " + (i + 1), task.getText().toString());
            task.performClick();
            // The clicked task is disabled at once, so it cannot be run twice in one visit.
            assertFalse(task.isEnabled());
            Intent browser = shadowOf(earning).getNextStartedActivity();
            assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
            assertEquals("https://www.youtube.com/watch?v=task" + (i + 1), browser.getStringExtra("videoUrl"));
            // Plays leaving for the browser and coming back, since the browser intent above is
            // only inspected and never started.
            controller.pause().stop().restart().start().resume();
            idle();
        }

        // Worked numbers: the seeded balance 30 plus the single 10-point award the toast reports
        // gives 40, so both tasks together earn 10 once.
        assertEquals("40", read("Users/e1/earning"));
        assertEquals(today(), read("Users/e1/lastCompletedDate"));
        assertEquals("You got 10 points.", toast());
        assertEquals(MainActivity.class.getName(), shadowOf(earning).getNextStartedActivity().getComponent().getClassName());
        assertTrue(earning.isFinishing());

        // A second visit on the same day is refused, matching the lastCompletedDate of today
        // checked above.
        main.watchVideoCard.performClick();
        assertEquals("Sorry, You will not can open this offer today, Try again tomorrow.", toast());
    }

    @Test
    public void emptyTaskListIsAnnouncedAndBackShowsTheInterstitial() {
        // Writing null clears the task list before the user and the screen exist.
        write("DynamicData/Tasks", null);
        user("e2", "0", "E2");
        EarningActivity earning = start(EarningActivity.class);
        assertEquals("Unfortunately task are not available at this moment.", toast());
        assertEquals(0, earning.recyclerView.getChildCount());
        assertFalse(earning.progressDialog.isShowing());
        // Back does not finish at once; the finish comes only from work queued on the main looper,
        // which idle then runs.
        earning.onBackPressed();
        assertFalse(earning.isFinishing());
        idle();
        assertTrue(earning.isFinishing());
    }

    @Test
    public void browserShowsVideoAndNativeBannerAndClosesAfterInterstitial() {
        Intent intent = new Intent().putExtra("videoUrl", "https://www.youtube.com/watch?v=task1").putExtra("countAble", true);
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        idle();
        assertEquals("https://www.youtube.com/watch?v=task1", shadowOf(browser.webView).getLastLoadedUrl());
        assertEquals("Advertiser", ((TextView) browser.nativeAdContainer.findViewById(R.id.native_ad_title)).getText().toString());
        browser.onBackPressed();
        idle();
        assertTrue(browser.isFinishing());
    }
}
