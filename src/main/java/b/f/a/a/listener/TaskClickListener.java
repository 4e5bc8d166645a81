package b.f.a.a.listener;

import android.view.View;

/**
 * TaskAdapter delivers clicks by casting its listener to EarningActivity.
 */
public interface TaskClickListener {
    void onItemClick(View view, int position, String videoUrl, String channelUrl);
}
