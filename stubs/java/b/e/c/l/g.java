// Stand-in for Firebase Realtime Database's reference (short name b.e.c.l.g): reads, listens and writes at a path.
package b.e.c.l;

import b.e.c.l.v.m;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DatabaseReference;

public class g extends n {
    protected g(m path) {
        super(path);
    }

    public g a(String child) {
        return new DatabaseReference(new m(a + "/" + child));
    }

    public void a(r listener) {
        j.read(a, listener);
    }

    public void b(r listener) {
        j.listen(a, listener);
    }

    public void c(Object listener) {
        j.unlisten(a, listener);
    }

    public Task<Void> a(Object value) {
        return j.set(a, value);
    }
}
