// Stand-in for Google sign-in's entry point (a sign-in service: plain stand-in): makes the client, reads the reply.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        if (options == null) throw new NullPointerException("null reference");
        return new GoogleSignInClient();
    }

    /** The reply: its String extra "idToken" means success; none means cancelled; no reply is an internal error. */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null) {
            return Tasks.forException(new ApiException(new Status(8, "Internal error")));
        }
        String token = data.getStringExtra("idToken");
        if (token == null) {
            return Tasks.forException(new ApiException(new Status(12501, "Sign in cancelled")));
        }
        return Tasks.forResult(new GoogleSignInAccount(token));
    }
}
