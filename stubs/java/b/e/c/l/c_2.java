// Stand-in for Firebase Realtime Database's snapshot (short name b.e.c.l.c_2): the data at a path when read.
package b.e.c.l;

import b.e.c.l.v.m;
import b.e.c.l.x.i;

public class c_2 {
    public final i a;
    public final g b_4;

    protected c_2(i a, g b_4) {
        this.a = a;
        this.b_4 = b_4;
    }

    public boolean a() {
        return c() != null;
    }

    public Object c() {
        return a.c.getValue();
    }

    public boolean a(String path) {
        return a.c.a(new m(path)).getValue() != null;
    }

    public boolean d() {
        return a.iterator().hasNext();
    }
}
