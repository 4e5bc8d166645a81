/*
 * Wraps the BrowserActivity passed to its constructor in a final field and implements a callback
 * method a that takes a result and an error.
 */
package app.earn.callbacks;

import com.md.sagor.cashdaily.BrowserActivity;

public class BrowserAdCallback implements b.e.b.c.a.d_2.a_2 {
    public final BrowserActivity activity;

    public BrowserAdCallback(BrowserActivity activity) {
        this.activity = activity;
    }

    public void a(b.e.b.c.a.d_2.b_2 result, b.e.b.c.a.c_2 error) {
    }
}
