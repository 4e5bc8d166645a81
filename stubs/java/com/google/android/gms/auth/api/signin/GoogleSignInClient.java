// Stand-in for Google sign-in's client (a sign-in service: plain stand-in): makes the sign-in intent.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

public class GoogleSignInClient {
    GoogleSignInClient() {
    }

    /** Whoever plays the sign-in screen replies with GoogleSignIn's reply intent. */
    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }
}
