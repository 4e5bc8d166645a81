/*
 * Fills EarningActivity's task list from a database read, turning each child snapshot into a
 * TaskModel and then refreshing the adapter. If there are no tasks, or the read is cancelled, a
 * toast is shown instead.
 */
package app.earn.callbacks;

import android.widget.Toast;

import b.f.a.a.model.TaskModel;

import com.md.sagor.cashdaily.EarningActivity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public class EarningTaskCallback implements ValueEventListener {
    public final EarningActivity activity;

    public EarningTaskCallback(EarningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // Progress is hidden before branching, so success, an empty result and cancellation all
        // end the loading state.
        EarningActivity.setProgressVisible(activity, false);
        if (dataSnapshot.exists() && dataSnapshot.hasChildren()) {
            // taskList is only appended to here, never cleared, so items already in the list stay
            // ahead of the new ones.
            for (DataSnapshot task : dataSnapshot.getChildren()) {
                TaskModel item = task.getValue(TaskModel.class);
                activity.taskList.add(item);
            }
            // notify the adapter's observers that the data changed
            activity.taskAdapter.notifyDataSetChanged();
        } else {
            // An empty or missing node leaves the list and adapter untouched.
            Toast.makeText(activity, "Unfortunately task are not available at this moment.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        EarningActivity.setProgressVisible(activity, false);
        Toast.makeText(activity, "Failed to retrieve task data for " + databaseError.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
