// Stand-in for Firebase Realtime Database's child snapshot iterable (short name b.e.c.l.b_2).
package b.e.c.l;

import b.e.c.l.x.i;
import b.e.c.l.x.m;
import com.google.firebase.database.DataSnapshot;
import java.util.Iterator;

public class b_2 implements Iterable<c_2> {
    private final c_2 parent;
    private final Iterator<m> children;

    public b_2(c_2 parent, Iterator<m> children) {
        this.parent = parent;
        this.children = children;
    }

    @Override
    public Iterator<c_2> iterator() {
        return new Iterator<c_2>() {
            public boolean hasNext() {
                return children.hasNext();
            }

            public c_2 next() {
                m child = children.next();
                return new DataSnapshot(i.b(child.node), parent.b_4.a(child.key));
            }
        };
    }
}
