// Stand-in for Firebase Realtime Database's named node (short name b.e.c.l.x.m): a child key and its node.
package b.e.c.l.x;

public class m {
    public final String key;
    public final Node node;

    m(String key, Node node) {
        this.key = key;
        this.node = node;
    }
}
