// Stand-in for AndroidX AppCompat's AppCompatActivity: a plain framework Activity.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
    /**
     * No AppCompat delegate or theme check, unlike the real class.
     */
    public void setSupportActionBar(androidx.appcompat.widget.Toolbar toolbar) {
        setActionBar(toolbar);
    }
}
