// Stand-in for a Play services ad-result callback type (short names): a_2 is called with a result or an error.
package b.e.b.c.a;

public class d_2 {
    public interface a_2 {
        void a(b_2 result, c_2 error);
    }

    public static class b_2 {
    }
}
