/*
 * Reacts to a read of the user's refer-code node. When that node has a childList, it attaches one
 * ChildEventListener to Common/ReferCodes/<myReferCode>/childList. That listener counts children
 * as they arrive and shows the count in childCountText. The listener is stored in
 * activity.childListener so it is attached only once. Without a childList, or when the read is
 * cancelled, only the progress indicator is hidden.
 */
package app.earn.callbacks;

import com.md.sagor.cashdaily.MainActivity;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

public class ReferCodeCallback implements ValueEventListener {
    public final MainActivity activity;

    public ReferCodeCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        if (dataSnapshot.exists() && dataSnapshot.hasChild("childList")) {
            // one child listener for the screen's life; MainActivity removes it when destroyed
            if (activity.childListener != null) {
                return;
            }
            // activity.userData must already be loaded, since its own refer code builds the query
            // path.
            Query childListRef = activity.database.child("Common").child("ReferCodes").child(activity.userData.getMyReferCode()).child("childList");
            ChildEventListener childListener = new ChildEventListener() {
                // Starts at 0 and is kept per listener; a child list of three existing children
                // shows 1, 2, then 3 as each is reported.
                public int childCount;

                // Removed children are not subtracted, so the shown count only grows while the
                // listener is attached.
                public void onChildRemoved(DataSnapshot snapshot) {

                }

                public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
                    childCount++;
                    activity.childCountText.setText(String.valueOf(childCount));
                    // Progress is hidden once the first child arrives.
                    MainActivity.setProgressVisible(activity, false);
                }
            };
            // register the child listener on the child list
            activity.childListener = childListener;
            childListRef.addChildEventListener(childListener);
        } else {
            // Without a childList the count text is left as it was.
            MainActivity.setProgressVisible(activity, false);
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        MainActivity.setProgressVisible(activity, false);
    }
}
