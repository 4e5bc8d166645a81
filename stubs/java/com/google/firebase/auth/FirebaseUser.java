// Stand-in for Firebase Auth's signed-in user (sign-in service: plain stand-in): values from the id token's claims.
package com.google.firebase.auth;

import android.net.Uri;

public class FirebaseUser {
    private final String uid, name, email, phone;
    private final Uri photo;

    FirebaseUser(String uid, String name, String email, String phone, Uri photo) {
        this.uid = uid;
        this.name = name;
        this.email = email;
        this.phone = phone;
        this.photo = photo;
    }

    public String getUid() {
        return uid;
    }

    public String getDisplayName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getPhoneNumber() {
        return phone;
    }

    public Uri getPhotoUrl() {
        return photo;
    }
}
