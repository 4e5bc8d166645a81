package b.f.a.a.listener;

import android.view.View;

/**
 * TaskAdapter delivers a task button's clicks to its listener, EarningActivity.
 */
public interface TaskClickListener {
    void onItemClick(View view, int position, String videoUrl, String channelUrl);
}
