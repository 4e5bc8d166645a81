// Stand-in for Firebase Auth's AuthCredential (sign-in service: plain stand-in): holds the Google id token.
package com.google.firebase.auth;

public class AuthCredential {
    final String idToken;

    AuthCredential(String idToken) {
        this.idToken = idToken;
    }
}
