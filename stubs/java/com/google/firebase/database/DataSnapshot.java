// Stand-in for com.google.firebase.database.DataSnapshot: the data at a path when it was read.
package com.google.firebase.database;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Iterator;
import java.util.Map;

public class DataSnapshot {
    private final Node node;
    private final DatabaseReference ref;

    DataSnapshot(Node node, DatabaseReference ref) {
        this.node = node;
        this.ref = ref;
    }

    public boolean exists() {
        return getValue() != null;
    }

    public Object getValue() {
        return node.getValue();
    }

    /** The value as a String, or as a model whose public fields are filled from the children. */
    public <T> T getValue(Class<T> type) {
        return convert(getValue(), type);
    }

    public boolean hasChild(String path) {
        return node.child(path).getValue() != null;
    }

    public boolean hasChildren() {
        return !node.kids.isEmpty();
    }

    public DataSnapshot child(String path) {
        return new DataSnapshot(node.child(path), ref.child(path));
    }

    /** The children in key order. */
    public Iterable<DataSnapshot> getChildren() {
        return () -> {
            Iterator<String> keys = node.kids.keySet().iterator();
            return new Iterator<DataSnapshot>() {
                public boolean hasNext() {
                    return keys.hasNext();
                }

                public DataSnapshot next() {
                    return child(keys.next());
                }
            };
        };
    }

    private static <T> T convert(Object value, Class<T> type) {
        if (value == null || type.isInstance(value)) {
            return type.cast(value);
        }
        if (type == String.class) {
            // Any value is turned into a String here; the real DataSnapshot throws
            // DatabaseException for a value that is not a string.
            return type.cast(String.valueOf(value));
        }
        Map<?, ?> map = (Map<?, ?>) value;
        try {
            T out = type.getConstructor().newInstance();
            // Only public fields are filled here; the real mapper also uses public setters and
            // converts between number types.
            for (Field f : type.getFields()) {
                if (!Modifier.isStatic(f.getModifiers()) && map.containsKey(f.getName())) {
                    f.set(out, convert(map.get(f.getName()), f.getType()));
                }
            }
            return out;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
