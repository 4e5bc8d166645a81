// Stand-in for com.google.firebase.database.Query: a path that takes child listeners (queries are never filtered).
package com.google.firebase.database;

public class Query {
    final String path;

    Query(String path) {
        this.path = String.join("/", Node.keys(path));
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        FirebaseDatabase.listen(path, listener);
        return listener;
    }
}
