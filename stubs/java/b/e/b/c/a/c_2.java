// Stand-in for a Play services ad error type (short name): carries nothing.
package b.e.b.c.a;

public class c_2 {
}
