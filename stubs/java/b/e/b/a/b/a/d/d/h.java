// Stand-in for Google sign-in's intent helper (short name; a sign-in service: plain stand-in): makes the intent, reads its reply.
package b.e.b.a.b.a.d.d;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import b.e.b.a.b.a.d.c_2;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;

public class h {
    public static final Logger a = new Logger();

    public static class Logger {
        public void a(String message) {
            Log.d("GoogleSignIn", message);
        }
    }

    public static Intent a(Context context, GoogleSignInOptions options) {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }

    /** The reply: its String extra "idToken" means success; none means cancelled. */
    public static c_2 a(Intent data) {
        if (data == null) return null;
        String token = data.getStringExtra("idToken");
        if (token == null) return new c_2(new Status(12501, "Sign in cancelled"), null);
        return new c_2(new Status(0, null), new GoogleSignInAccount(token));
    }
}
