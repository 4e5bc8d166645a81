// Stand-in for Firebase Realtime Database's child event registration (short name b.e.c.l.v.b_2).
package b.e.c.l.v;

import b.e.c.l.a_2;

public class b_2 {
    public final m path;
    public final a_2 listener;

    public b_2(m path, a_2 listener, m spec) {
        this.path = path;
        this.listener = listener;
    }
}
