// Stand-in for Google sign-in's switch map over implementation kinds (short name).
package b.e.b.a.b.a.d;

public class i {
    public static int[] a = {1, 2, 3};
}
