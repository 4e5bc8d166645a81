// Stand-in for com.google.firebase.database.FirebaseDatabase: one in-memory tree per process, loaded from the JSON
// file named by system property firebase.database (default stubs/database.json); every listener call is posted
// to the main looper.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import org.json.JSONObject;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();
    private static Node root;
    // {path, ValueEventListener or ChildEventListener}
    private static final List<Object[]> regs = new ArrayList<>();

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference("");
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

    static void read(String path, ValueEventListener listener) {
        value(null, path, listener);
    }

    static void listen(String path, Object listener) {
        Object[] reg = {path, listener};
        regs.add(reg);
        if (listener instanceof ValueEventListener) {
            value(reg, path, (ValueEventListener) listener);
        } else {
            added(reg, Node.of(null), root());
        }
    }

    static void unlisten(String path, Object listener) {
        regs.removeIf(reg -> reg[1] == listener && reg[0].equals(path));
    }

    static Task<Void> set(String path, Object value) {
        Node old = root();
        root = old.with(path, Node.of(value));
        for (Object[] reg : new ArrayList<>(regs)) {
            String p = (String) reg[0];
            // Child listeners get only onChildAdded, for keys that were empty before; changed or
            // removed children raise no call, unlike Firebase.
            if (reg[1] instanceof ChildEventListener) {
                added(reg, old, root);
            } else if (!Objects.equals(old.child(p).getValue(), root.child(p).getValue())) {
                value(reg, p, (ValueEventListener) reg[1]);
            }
        }
        // Completes at once and never fails, while Firebase completes the task only once the
        // server accepts the write.
        return Tasks.forResult(null);
    }

    /**
     * Never calls onCancelled, which Firebase calls when a read is denied.
     */
    private static void value(Object[] reg, String path, ValueEventListener listener) {
        DataSnapshot snapshot = new DataSnapshot(root().child(path), new DatabaseReference(path));
        post(reg, () -> listener.onDataChange(snapshot));
    }

    private static void added(Object[] reg, Node old, Node now) {
        String path = (String) reg[0];
        Node children = now.child(path);
        DataSnapshot parent = new DataSnapshot(children, new DatabaseReference(path));
        String prev = null;
        for (Map.Entry<String, Node> child : children.kids.entrySet()) {
            if (old.child(path + "/" + child.getKey()).getValue() == null) {
                DataSnapshot snapshot = parent.child(child.getKey());
                String before = prev;
                post(reg, () -> ((ChildEventListener) reg[1]).onChildAdded(snapshot, before));
            }
            prev = child.getKey();
        }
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
