// Stand-in for com.google.firebase.database.DataSnapshot: the full-name face of snapshot b.e.c.l.c_2.
package com.google.firebase.database;

import b.e.c.l.c_2;
import b.e.c.l.g;
import b.e.c.l.v.x0.o.a_2;
import b.e.c.l.x.i;

public class DataSnapshot extends c_2 {
    public DataSnapshot(i node, g ref) {
        super(node, ref);
    }

    public boolean exists() {
        return a();
    }

    public Object getValue() {
        return c();
    }

    public <T> T getValue(Class<T> type) {
        return a_2.a(c(), type);
    }
}
