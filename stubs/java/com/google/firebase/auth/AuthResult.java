// Stand-in for Firebase Auth's sign-in result (sign-in service: plain stand-in); nothing reads it.
package com.google.firebase.auth;

public interface AuthResult {
}
