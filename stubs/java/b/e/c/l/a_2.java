// Stand-in for Firebase Realtime Database's child listener (short name b.e.c.l.a_2).
package b.e.c.l;

public interface a_2 {
    void a(c_2 snapshot);

    void a(c_2 snapshot, String previousChildKey);
}
