// Stand-in for Firebase Realtime Database's path (short name b.e.c.l.v.m): its keys, split at '/'.
package b.e.c.l.v;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class m implements Iterable<String> {
    private final List<String> keys = new ArrayList<>();

    public m(String path) {
        for (String k : path.split("/")) {
            if (!k.isEmpty()) {
                keys.add(k);
            }
        }
    }

    @Override
    public Iterator<String> iterator() {
        return keys.iterator();
    }

    @Override
    public String toString() {
        return String.join("/", keys);
    }
}
