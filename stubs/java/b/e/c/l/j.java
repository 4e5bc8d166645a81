// Stand-in for Firebase Realtime Database (short name b.e.c.l.j): one in-memory tree per process, loaded from
// the JSON file named by system property firebase.database (default stubs/database.json); every listener call is
// posted to the main looper.
package b.e.c.l;

import android.os.Handler;
import android.os.Looper;
import b.e.c.l.v.m;
import b.e.c.l.x.Node;
import b.e.c.l.x.i;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import org.json.JSONObject;

public class j {
    private static Node root;
    // {path, r or a_2}
    private static final List<Object[]> regs = new ArrayList<>();

    protected j() {
    }

    public static j c() {
        return FirebaseDatabase.getInstance();
    }

    public g b() {
        return new DatabaseReference(new m(""));
    }

    /** Drops the tree and all listeners; the next use reloads the file. */
    public static void reset() {
        root = null;
        regs.clear();
    }

    private static Node root() {
        if (root == null) {
            File file = new File(System.getProperty("firebase.database", "stubs/database.json"));
            try {
                root = Node.of(file.exists()
                        ? new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)) : null);
            } catch (Exception e) {
                throw new RuntimeException("Can't load " + file, e);
            }
        }
        return root;
    }

    static void read(m path, r listener) {
        value(null, path, listener);
    }

    static void listen(m path, Object listener) {
        Object[] reg = {path, listener};
        regs.add(reg);
        if (listener instanceof r) {
            value(reg, path, (r) listener);
        } else {
            added(reg, Node.of(null), root());
        }
    }

    static void unlisten(m path, Object listener) {
        regs.removeIf(reg -> reg[1] == listener && reg[0].toString().equals(path.toString()));
    }

    static Task<Void> set(m path, Object value) {
        Node old = root();
        root = old.with(path, Node.of(value));
        for (Object[] reg : new ArrayList<>(regs)) {
            m p = (m) reg[0];
            if (!(reg[1] instanceof r)) {
                added(reg, old, root);
            } else if (!Objects.equals(old.a(p).getValue(), root.a(p).getValue())) {
                value(reg, p, (r) reg[1]);
            }
        }
        return b.e.b.a.d.q.d_2.d(null);
    }

    private static void value(Object[] reg, m path, r listener) {
        DataSnapshot snapshot = snapshot(path, root().a(path));
        post(reg, () -> listener.a(snapshot));
    }

    private static void added(Object[] reg, Node old, Node now) {
        m path = (m) reg[0];
        String prev = null;
        for (b.e.c.l.x.m child : i.b(now.a(path))) {
            m childPath = new m(path + "/" + child.key);
            if (old.a(childPath).getValue() == null) {
                DataSnapshot snapshot = snapshot(childPath, child.node);
                String before = prev;
                post(reg, () -> ((a_2) reg[1]).a(snapshot, before));
            }
            prev = child.key;
        }
    }

    private static DataSnapshot snapshot(m path, Node node) {
        return new DataSnapshot(i.b(node), new DatabaseReference(path));
    }

    // Skips the call when the listener was removed (or the database reset) before it ran.
    private static void post(Object[] reg, Runnable call) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (reg == null || regs.contains(reg)) {
                call.run();
            }
        });
    }
}
