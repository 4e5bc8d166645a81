// Stand-in for AndroidX AppCompat's AppCompatActivity (short name): a plain framework Activity.
package a.b.k;

import android.app.Activity;

public class m extends Activity {
    public void setSupportActionBar(androidx.appcompat.widget.Toolbar toolbar) {
        setActionBar(toolbar);
    }
}
