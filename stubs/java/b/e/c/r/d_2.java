// Stand-in for Firebase's library version registrar (short name): one shared instance.
package b.e.c.r;

public final class d_2 {
    private static final d_2 INSTANCE = new d_2();

    private d_2() {
    }

    public static d_2 b() {
        return INSTANCE;
    }
}
