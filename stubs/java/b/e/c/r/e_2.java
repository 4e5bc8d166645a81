// Stand-in for Firebase's library version base type (short name); b.e.c.r.a_2 holds the fields.
package b.e.c.r;

public abstract class e_2 {
}
