// Stand-in for Firebase Realtime Database's value listener (short name b.e.c.l.r).
package b.e.c.l;

public interface r {
    void a(c_2 snapshot);

    void a(d_2 error);
}
