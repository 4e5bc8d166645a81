/*
 * Shows each TaskModel in the tasks list as a button labelled with its one-based position, and
 * passes a button click to the public listener along with the position and that task's video and
 * channel URLs. onCreateViewHolder inflates the row layout and wraps it in a TaskViewHolder, which
 * registers itself as the button's click handler, while onBindViewHolder only sets the label. The
 * constructor keeps the caller's list by reference, so later changes to that list show up in
 * getItemCount and in click lookups.
 */
package b.f.a.a.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import b.f.a.a.listener.TaskClickListener;
import b.f.a.a.model.TaskModel;

import com.md.sagor.cashdaily.R;

import java.util.ArrayList;

public class TaskAdapter extends RecyclerView.Adapter {

    /**
     * Must be assigned before any task button is clicked, because TaskViewHolder.onClick calls it
     * with no null check.
     */
    public TaskClickListener listener;
    public ArrayList<TaskModel> tasks;

    public TaskAdapter(Context applicationContext, ArrayList<TaskModel> tasks) {
        this.tasks = tasks;
    }

    /**
     * Declared as an inner, non-static class so that it can read the adapter's listener and tasks
     * fields.
     */
    public class TaskViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public Button button;

        public TaskViewHolder(@NonNull View itemView) {
            super(itemView);
            //initialize view here
            this.button = itemView.findViewById(R.id.earningActivityTaskButtonId);
            //On click listener to item
            button.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Uses the holder's current adapter position rather than the position it was bound at,
            // so the URLs match the row's place in the list now.
            listener.onItemClick(v, getAdapterPosition(), tasks.get(getAdapterPosition()).getVideoUrl(), tasks.get(getAdapterPosition()).getChannelUrl());
        }
    }

    // item count
    @Override
    public int getItemCount() {
        return tasks.size();
    }

    // binds the holder at the given position
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns TaskViewHolder instances.
        TaskViewHolder taskViewHolder = (TaskViewHolder) holder;
        // Labels are one-based, so position 0 shows "Task 1" and position 4 shows "Task 5". None
        // of the task's own data appears on the button.
        taskViewHolder.button.setText("Task " + (position + 1));
    }

    // creates a new holder
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        //Inflate the layout
        View taskView = inflater.inflate(R.layout.earning_activity_recycler_view_view_model, parent, false);

        return new TaskViewHolder(taskView);
    }
}
