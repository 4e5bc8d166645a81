// Stand-in for Google sign-in's client (short name; a sign-in service: plain stand-in): context and options.
package b.e.b.a.b.a.d;

import android.content.Context;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public class b_2 {
    public Context a_5;
    public GoogleSignInOptions c;

    public b_2(Context context, GoogleSignInOptions options) {
        this.a_5 = context;
        this.c = options;
    }

    /** Implementation kind; i.a[c() - 1] == 2 selects the plain sign-in intent. */
    public int c() {
        return 2;
    }
}
