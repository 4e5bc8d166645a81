/*
 * Runs the app start as a check without assertions. It starts WelcomeActivity, waits out the
 * splash and follows the one screen the splash starts. It then prints that screen's name, its
 * visible texts and any showing dialog's texts, and saves a 1080×1920 picture. Running it with the
 * system property policy=accepted pre-accepts the privacy policy.
 */
package com.md.sagor.cashdaily;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

/** Starts the launcher screen, lets the splash finish and shows where the app lands. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        if ("accepted".equals(System.getProperty("policy"))) {
            // commit writes synchronously, so the flag is stored before WelcomeActivity is built.
            RuntimeEnvironment.getApplication().getSharedPreferences("PolicyPrefs", Context.MODE_PRIVATE)
                    .edit().putBoolean("PolicyPrefs", true).commit();
        }
        Activity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // 4000 ms is longer than the 3800 ms WelcomeTest allows for the splash, so the delayed
        // step is due when the looper is idled.
        Thread.sleep(4000);
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null) {
            // Only one hop is followed. The next screen is built with the same intent, so its
            // extras arrive.
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("Screen: " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog:");
            printTexts(dialog.getWindow().getDecorView());
        }
        // Exact measure specs force a full-screen layout. NATIVE graphics mode makes the draw
        // produce real pixels.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must already exist under the working directory, or FileOutputStream
        // throws.
        try (FileOutputStream out = new FileOutputStream("target/StartApp.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/StartApp.png");
    }

    private static void printTexts(View view) {
        // isShown is false for a hidden view or one under a hidden ancestor, so whole hidden
        // subtrees are skipped.
        if (!view.isShown()) {
            return;
        }
        // Buttons and edit texts are TextViews too, so their labels and contents print; empty
        // texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
