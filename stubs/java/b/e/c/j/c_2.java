// Stand-in for Firebase Auth's sign-in result (short name); nothing reads it.
package b.e.c.j;

public class c_2 {
}
