// Stand-in for com.google.firebase.database.ChildEventListener: the database stand-in reports added children only.
package com.google.firebase.database;

/**
 * Lacks onChildChanged, onChildMoved and onCancelled, which the real interface also declares.
 */
public interface ChildEventListener {
    void onChildAdded(DataSnapshot snapshot, String previousChildName);

    void onChildRemoved(DataSnapshot snapshot);
}
