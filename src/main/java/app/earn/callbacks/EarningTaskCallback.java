package app.earn.callbacks;

import android.widget.Toast;

import b.f.a.a.model.TaskModel;

import com.md.sagor.cashdaily.EarningActivity;

import java.util.Iterator;

public class EarningTaskCallback implements b.e.c.l.r {
    public final EarningActivity activity;

    public EarningTaskCallback(EarningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b.e.c.l.c_2 dataSnapshot) {
        EarningActivity.setProgressVisible(activity, false);
        if (dataSnapshot.a() && dataSnapshot.d()) {
            Iterator<b.e.c.l.x.m> iterator = dataSnapshot.a.iterator();
            for (b.e.c.l.c_2 task : new b.e.c.l.b_2(dataSnapshot, iterator)) {
                TaskModel item = b.e.c.l.v.x0.o.a_2.a(task.a.c.getValue(), TaskModel.class);
                activity.taskList.add(item);
            }
            // notify the adapter's observers that the data changed
            activity.taskAdapter.a_5.b();
        } else {
            Toast.makeText(activity, "Unfortunately task are not available at this moment.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void a(b.e.c.l.d_2 databaseError) {
        EarningActivity.setProgressVisible(activity, false);
        Toast.makeText(activity, "Failed to retrieve task data for " + databaseError.b_4, Toast.LENGTH_SHORT).show();
    }
}
