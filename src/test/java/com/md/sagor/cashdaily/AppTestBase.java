/*
 * Gives every screen test a shared toolkit: a database reset and sign-out before each test, and
 * helpers that write and read database paths given as slash-separated strings. It also offers
 * Google sign-in from a built token, and Robolectric helpers that start activities and drain the
 * main looper. Database and auth work finishes on the main looper, so each helper that changes or
 * reads data calls idle before returning.
 */
package com.md.sagor.cashdaily;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import b.f.a.a.model.UserProfile;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.TimeZone;

/** Fresh database (from stubs/database.json) and no signed-in user before each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @Before
    public void freshData() {
        FirebaseDatabase.reset();
        FirebaseAuth.getInstance().signOut();
    }

    @After
    public void seedFile() {
        // Clears any other seed file a test pointed to, so the next test's reset loads the default
        // data again.
        System.clearProperty("firebase.database");
    }

    static void idle() {
        // Runs every task queued on the main looper, which lets pending listener callbacks arrive.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A Google id token as the sign-in screen returns it. */
    static String token(String uid, String name) {
        String claims = "{\"sub\":\"" + uid + "\",\"name\":\"" + name + "\",\"email\":\"" + uid
                + "@example.com\",\"phone_number\":\"01700000000\",\"picture\":\"file:///none.png\"}";
        return "h." + Base64.getUrlEncoder().withoutPadding().encodeToString(claims.getBytes(StandardCharsets.UTF_8)) + ".s";
    }

    static void signIn(String uid) {
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(token(uid, "User " + uid), null));
    }

    static DatabaseReference ref(String path) {
        DatabaseReference ref = FirebaseDatabase.getInstance().getReference();
        // Each segment becomes one child step, so "Users/c1/earning" walks from the root to Users,
        // then c1, then earning.
        for (String key : path.split("/")) {
            ref = ref.child(key);
        }
        return ref;
    }

    static void write(String path, Object value) {
        ref(path).setValue(value);
        idle();
    }

    /** The value at path: a String, a Map or null. */
    static Object read(String path) {
        // A one-element array lets the anonymous listener store its result, because Java requires
        // captured locals to be effectively final.
        Object[] value = new Object[1];
        ref(path).addListenerForSingleValueEvent(new ValueEventListener() {
            public void onDataChange(DataSnapshot snapshot) {
                value[0] = snapshot.getValue();
            }

            public void onCancelled(DatabaseError error) {
            }
        });
        idle();
        // Stays null if the read was cancelled or the path holds no value.
        return value[0];
    }

    /** A signed-in user with a profile in Users. */
    static void user(String uid, String earning, String myReferCode) {
        signIn(uid);
        // Signs in first, so screens started afterwards find this uid as the current user.
        write("Users/" + uid, new UserProfile("User " + uid, "", "01700000000", uid + "@example.com", "1000",
                earning, myReferCode, "bKash", "", "0", "0", "false"));
    }

    static <T extends Activity> T start(Class<T> type) {
        T activity = Robolectric.buildActivity(type).setup().get();
        // setup has already run create, start and resume; idling then lets the screen's database
        // callbacks arrive before the test inspects it.
        idle();
        return activity;
    }

    /** Starts the screen the activity started last. */
    static Activity next(Activity activity) {
        android.content.Intent intent = shadowOf(activity).getNextStartedActivity();
        try {
            // Builds whichever class the recorded intent names and passes that same intent, so its
            // extras reach the new screen.
            Activity started = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
            idle();
            return started;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static String today() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // Uses the same pattern and zone as the screens, so the stored check-in date can be
        // compared directly.
        format.setTimeZone(TimeZone.getTimeZone("Asia/Dhaka"));
        return format.format(new Date());
    }
}
