// Stand-in for Firebase's component factory (short name): builds a component from its container.
package b.e.c.k;

public interface i {
    Object a(e_2 container);
}
