// Stand-in for the Tasks library's completion listener (short name).
package b.e.b.a.k;

public interface c_2<T> {
    void a(g<T> task);
}
