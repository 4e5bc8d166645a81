/*
 * Handles a tap on a task's button: it disables that button, stores the video and channel URLs on
 * the activity, and opens BrowserActivity with those URLs and a countAble flag.
 */
package app.earn.callbacks;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import b.f.a.a.listener.TaskClickListener;

import com.md.sagor.cashdaily.BrowserActivity;
import com.md.sagor.cashdaily.EarningActivity;

public class EarningVideoClickListener implements TaskClickListener {
    public final EarningActivity activity;

    public EarningVideoClickListener(EarningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position, String videoUrl, String channelUrl) {
        // The clicked view is cast to Button, so this listener must be attached to a Button;
        // disabling it blocks further taps until something enables it again.
        Button button = (Button) view;
        button.setEnabled(false);
        // The URLs are kept on the activity's lastCheckDay and previousDay fields, and the intent
        // extras are read back from those fields.
        activity.lastCheckDay = videoUrl;
        activity.previousDay = channelUrl;
        Intent intent = new Intent(activity, BrowserActivity.class);
        intent.putExtra("videoUrl", activity.lastCheckDay);
        intent.putExtra("channelUrl", activity.previousDay);
        // countAble is always true for launches from this listener.
        intent.putExtra("countAble", true);
        activity.startActivity(intent);
    }
}
