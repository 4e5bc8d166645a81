// Stand-in for Firebase Realtime Database's error (short name b.e.c.l.d_2).
package b.e.c.l;

public class d_2 {
    public final String b_4;

    protected d_2(String message) {
        b_4 = message;
    }
}
