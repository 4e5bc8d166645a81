// Part of the Firebase Realtime Database stand-in: an immutable tree of String leaves and keyed children.
package com.google.firebase.database;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import org.json.JSONObject;

final class Node {
    private static final Node EMPTY = new Node(null, new TreeMap<>());
    private final String leaf;
    final TreeMap<String, Node> kids;

    private Node(String leaf, TreeMap<String, Node> kids) {
        this.leaf = leaf;
        this.kids = kids;
    }

    /** The keys of a path, split at '/'. */
    static List<String> keys(String path) {
        List<String> keys = new ArrayList<>();
        for (String k : path.split("/")) {
            if (!k.isEmpty()) {
                keys.add(k);
            }
        }
        return keys;
    }

    /** String for a leaf, Map of plain values for an inner node, null when empty. */
    Object getValue() {
        if (leaf != null || kids.isEmpty()) {
            return leaf;
        }
        Map<String, Object> map = new TreeMap<>();
        kids.forEach((k, n) -> map.put(k, n.getValue()));
        return map;
    }

    Node child(String path) {
        Node n = this;
        for (String k : keys(path)) {
            n = n.kids.getOrDefault(k, EMPTY);
        }
        return n;
    }

    /** A copy of this tree with the subtree at path replaced by v. */
    Node with(String path, Node v) {
        return with(keys(path).iterator(), v);
    }

    private Node with(Iterator<String> it, Node v) {
        if (!it.hasNext()) {
            return v;
        }
        String k = it.next();
        TreeMap<String, Node> map = new TreeMap<>(kids);
        put(map, k, kids.getOrDefault(k, EMPTY).with(it, v));
        return new Node(null, map);
    }

    private static void put(TreeMap<String, Node> map, String k, Node n) {
        if (n.leaf == null && n.kids.isEmpty()) {
            map.remove(k);
        } else {
            map.put(k, n);
        }
    }

    /** Builds a tree from null, a String/number/boolean, a Map, a JSONObject or a model's public fields. */
    static Node of(Object v) {
        if (v == null || v == JSONObject.NULL) {
            return EMPTY;
        }
        // Numbers and booleans are kept as Strings, so values read back are Strings where Firebase
        // gives Long, Double or Boolean.
        if (v instanceof String || v instanceof Number || v instanceof Boolean) {
            return new Node(String.valueOf(v), new TreeMap<>());
        }
        TreeMap<String, Node> map = new TreeMap<>();
        if (v instanceof JSONObject) {
            JSONObject o = (JSONObject) v;
            for (Iterator<String> it = o.keys(); it.hasNext(); ) {
                String k = it.next();
                put(map, k, of(o.opt(k)));
            }
        } else if (v instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                put(map, String.valueOf(e.getKey()), of(e.getValue()));
            }
        } else {
            try {
                // Reads only public non-static fields, while Firebase also maps a model's public
                // getters.
                for (Field f : v.getClass().getFields()) {
                    if (!Modifier.isStatic(f.getModifiers())) {
                        put(map, f.getName(), of(f.get(v)));
                    }
                }
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return new Node(null, map);
    }
}
