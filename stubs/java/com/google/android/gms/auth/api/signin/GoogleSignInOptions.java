// Stand-in for Google sign-in's options (a sign-in service: plain stand-in): id token request, server client id, scopes.
package com.google.android.gms.auth.api.signin;

import java.util.HashSet;
import java.util.Set;

public class GoogleSignInOptions {
    public static final String n = "email";
    public static final GoogleSignInOptions r = new GoogleSignInOptions(false, null, new HashSet<>());

    private final boolean idToken;
    private final String serverClientId;
    private final Set<String> scopes;

    private GoogleSignInOptions(boolean idToken, String serverClientId, Set<String> scopes) {
        this.idToken = idToken;
        this.serverClientId = serverClientId;
        this.scopes = scopes;
    }

    public static class a_2 {
        public boolean d;
        public String e;
        public Set<String> a_5;

        public a_2(GoogleSignInOptions from) {
            d = from.idToken;
            e = from.serverClientId;
            a_5 = new HashSet<>(from.scopes);
        }

        public GoogleSignInOptions a() {
            return new GoogleSignInOptions(d, e, new HashSet<>(a_5));
        }
    }
}
