// Stand-in for FirebaseException (short name): an exception with a message.
package b.e.c;

public class d_2 extends Exception {
    public d_2(String message) {
        super(message);
    }
}
