// Stand-in for com.google.firebase.database.DatabaseError: the full-name face of error b.e.c.l.d_2.
package com.google.firebase.database;

import b.e.c.l.d_2;

public class DatabaseError extends d_2 {
    DatabaseError(String message) {
        super(message);
    }

    public String getMessage() {
        return b_4;
    }
}
