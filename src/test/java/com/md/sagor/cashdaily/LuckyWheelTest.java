/*
 * Robolectric tests of LuckyWheelActivity. A spin disables the button and credits the landed
 * slice's value to the user's earning. A wait timer then blocks both spinning and leaving until it
 * ends. AppState's static counters are shared across tests, so each test sets what it needs, and
 * endTimers pushes them past the wait after every test. The last test wraps both interstitial
 * listeners to count which ad network handles a prize.
 */
package com.md.sagor.cashdaily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.facebook.ads.Ad;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.earn.callbacks.AppState;
import app.earn.callbacks.InterstitialAdCallback;
import app.earn.callbacks.LuckyWheelLoadAction;

public class LuckyWheelTest extends AppTestBase {

    /** Runs the wheel's wait timers out within a second. */
    @After
    public void endTimers() throws InterruptedException {
        // Runs after every test so that no wait timer outlives it. The spin test also calls it
        // mid-test to reach the state after the wait.
        AppState.sessionLimit = 11;
        AppState.sessionCounter = 121;
        Thread.sleep(1200);
        idle();
    }

    @Test
    public void spinAddsTheSlicePrizeThenWaitsBeforeSpinOrLeave() throws InterruptedException {
        // Reset, because an earlier test's endTimers leaves sessionCounter at 121.
        AppState.sessionCounter = 0;
        user("w1", "20", "W1");
        LuckyWheelActivity wheel = start(LuckyWheelActivity.class);
        assertEquals(12, wheel.sliceList.size());
        assertEquals("Advertiser", ((TextView) wheel.nativeAdContainer.findViewById(R.id.native_ad_title)).getText().toString());

        wheel.rotateButton.performClick();
        assertFalse(wheel.rotateButton.isEnabled());
        idle();
        // targetSlice is 1-based: slice 1 is sliceList.get(0), and the prize must equal that
        // slice's label.
        assertEquals(wheel.sliceList.get(wheel.targetSlice - 1).text, String.valueOf(wheel.prizeValue));
        assertEquals(String.valueOf(20 + wheel.prizeValue), read("Users/w1/earning"));
        assertTrue(ShadowToast.showedToast("You got " + wheel.prizeValue + " points"));

        // During the wait, back is refused with a toast and the screen stays open.
        wheel.onBackPressed();
        assertTrue(toast().startsWith("Please press Start Rolling button and wait"));
        assertFalse(wheel.isFinishing());

        endTimers();
        assertTrue(wheel.rotateButton.isEnabled());
        assertEquals("Start Rolling", wheel.rotateButton.getText().toString());
        wheel.onBackPressed();
        idle();
        assertTrue(wheel.isFinishing());
    }

    @Test
    public void restartedCountdownStopsTheEarlierOne() throws InterruptedException {
        user("w3", "0", "W3");
        LuckyWheelActivity wheel = start(LuckyWheelActivity.class);
        wheel.startCountdown();
        Thread first = wheel.countdownThread;
        wheel.startCountdown();
        // The join is bounded, so a countdown that never stops fails the assertion instead of
        // hanging the run.
        first.join(2000);
        assertFalse(first.isAlive());
    }

    @Test
    public void smallPrizeGoesThroughFacebookInterstitialAndBigThroughAdmob() {
        user("w2", "0", "W2");
        MainActivity main = start(MainActivity.class);
        LuckyWheelActivity wheel = start(LuckyWheelActivity.class);
        int[] facebookClosed = {0};
        int[] admobClosed = {0};
        // Both overrides call super, so the normal close handling still runs and the arrays only
        // count closes.
        wheel.interstitialAd.setAdListener(new InterstitialAdCallback(wheel) {
            @Override
            public void onInterstitialDismissed(Ad ad) {
                facebookClosed[0]++;
                super.onInterstitialDismissed(ad);
            }
        });
        wheel.admobInterstitial.setAdListener(new LuckyWheelLoadAction(wheel) {
            @Override
            public void onAdClosed() {
                admobClosed[0]++;
                super.onAdClosed();
            }
        });

        // Worked numbers: prizes of 3 and then 10 take the balance 0 → 3 → 13. The small prize
        // closes only the Facebook interstitial and the big one only AdMob's.
        wheel.prizeValue = 3;
        wheel.luckyWheel.rotateWheelTo(3);
        idle();
        assertEquals("3", read("Users/w2/earning"));
        assertEquals(1, facebookClosed[0]);
        assertEquals(0, admobClosed[0]);

        wheel.prizeValue = 10;
        wheel.luckyWheel.rotateWheelTo(12);
        idle();
        assertEquals("13", read("Users/w2/earning"));
        // MainActivity, started earlier and still alive, shows the new balance too.
        assertEquals("Balance:- 13 Points.", main.balanceText.getText().toString());
        assertEquals(1, facebookClosed[0]);
        assertEquals(1, admobClosed[0]);
    }
}
