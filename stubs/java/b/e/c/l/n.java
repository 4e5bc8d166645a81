// Stand-in for Firebase Realtime Database's query (short name b.e.c.l.n): a path that takes child listeners.
package b.e.c.l;

import b.e.c.l.v.m;

public class n {
    public final m a;

    protected n(m path) {
        a = path;
    }

    /** The query spec: here just the path, as queries are never filtered. */
    public m a() {
        return a;
    }

    public void a(b.e.c.l.v.b_2 registration) {
        j.listen(registration.path, registration.listener);
    }
}
