// Stand-in for Google sign-in's options (a sign-in service: plain stand-in): id token request, server client id, scopes.
package com.google.android.gms.auth.api.signin;

import java.util.HashSet;
import java.util.Set;

public class GoogleSignInOptions {
    /**
     * Starts with no scopes here, while the real DEFAULT_SIGN_IN already asks for the user's id
     * and basic profile.
     */
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(false, null, new HashSet<>());

    private final boolean idToken;
    private final String serverClientId;
    private final Set<String> scopes;

    private GoogleSignInOptions(boolean idToken, String serverClientId, Set<String> scopes) {
        this.idToken = idToken;
        this.serverClientId = serverClientId;
        this.scopes = scopes;
    }

    public static class Builder {
        private boolean idToken;
        private String serverClientId;
        private final Set<String> scopes;

        public Builder(GoogleSignInOptions from) {
            idToken = from.idToken;
            serverClientId = from.serverClientId;
            scopes = new HashSet<>(from.scopes);
        }

        /** Rejects a second, different server client id; a builder with no id yet takes it. */
        public Builder requestIdToken(String clientId) {
            if (clientId == null) throw new NullPointerException("null reference");
            if (serverClientId != null && !serverClientId.equals(clientId)) {
                throw new IllegalArgumentException("two different server client ids provided");
            }
            idToken = true;
            serverClientId = clientId;
            return this;
        }

        public Builder requestEmail() {
            scopes.add("email");
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(idToken, serverClientId, new HashSet<>(scopes));
        }
    }
}
