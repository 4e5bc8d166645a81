// Stand-in for com.google.firebase.database.DatabaseReference: reads, listens and writes at a path.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;

public class DatabaseReference extends Query {
    DatabaseReference(String path) {
        super(path);
    }

    public DatabaseReference child(String path) {
        // Appends the segment without checking it, whereas Firebase throws for paths holding '.',
        // '#', '$', '[' or ']'.
        return new DatabaseReference(this.path + "/" + path);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        FirebaseDatabase.listen(path, listener);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        FirebaseDatabase.read(path, listener);
    }

    public void removeEventListener(Object listener) {
        FirebaseDatabase.unlisten(path, listener);
    }

    public Task<Void> setValue(Object value) {
        return FirebaseDatabase.set(path, value);
    }
}
