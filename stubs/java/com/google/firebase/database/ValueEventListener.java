// Stand-in for com.google.firebase.database.ValueEventListener: a b.e.c.l.r with the full-name callbacks.
package com.google.firebase.database;

import b.e.c.l.c_2;
import b.e.c.l.d_2;
import b.e.c.l.r;

public interface ValueEventListener extends r {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);

    default void a(c_2 snapshot) {
        onDataChange((DataSnapshot) snapshot);
    }

    default void a(d_2 error) {
        onCancelled((DatabaseError) error);
    }
}
