// Stand-in for Firebase Realtime Database's indexed node (short name b.e.c.l.x.i): a node, children in key order.
package b.e.c.l.x;

import java.util.Iterator;

public class i implements Iterable<m> {
    public final Node c;

    private i(Node c) {
        this.c = c;
    }

    public static i b(Node n) {
        return new i(n);
    }

    @Override
    public Iterator<m> iterator() {
        return c.kids.entrySet().stream().map(e -> new m(e.getKey(), e.getValue())).iterator();
    }
}
