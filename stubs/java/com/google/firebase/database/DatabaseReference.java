// Stand-in for com.google.firebase.database.DatabaseReference: the full-name face of reference b.e.c.l.g.
package com.google.firebase.database;

import b.e.c.l.g;
import b.e.c.l.r;
import b.e.c.l.v.m;
import com.google.android.gms.tasks.Task;

public class DatabaseReference extends g {
    public DatabaseReference(m path) {
        super(path);
    }

    public DatabaseReference child(String path) {
        return (DatabaseReference) a(path);
    }

    public void addValueEventListener(r listener) {
        b(listener);
    }

    public void addListenerForSingleValueEvent(r listener) {
        a(listener);
    }

    public void removeEventListener(Object listener) {
        c(listener);
    }

    public Task<Void> setValue(Object value) {
        return a(value);
    }
}
