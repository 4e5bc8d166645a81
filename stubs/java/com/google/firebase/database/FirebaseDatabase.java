// Stand-in for com.google.firebase.database.FirebaseDatabase: the one in-memory database of b.e.c.l.j.
package com.google.firebase.database;

import b.e.c.l.j;

public class FirebaseDatabase extends j {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return (DatabaseReference) b();
    }
}
