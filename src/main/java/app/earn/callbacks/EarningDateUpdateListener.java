/*
 * Finishes an earning step once the date write completes. The progress indicator is always hidden
 * first. On success the user is told of the 10-point reward and sent to MainActivity. Either way
 * the earning screen is finished.
 */
package app.earn.callbacks;

import android.content.Intent;
import android.widget.Toast;

import com.md.sagor.cashdaily.EarningActivity;
import com.md.sagor.cashdaily.MainActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class EarningDateUpdateListener implements OnCompleteListener<Void> {

    public final EarningActivity earningActivity;

    public EarningDateUpdateListener(EarningActivity activity){
        this.earningActivity=activity;
    }

    @Override
    public void onComplete(Task<Void> task) {
        EarningActivity.setProgressVisible(earningActivity,false);
        if (task.isSuccessful()){
            earningActivity.showProgress(false);

            Toast.makeText(earningActivity,"You got 10 points.",Toast.LENGTH_SHORT).show();//notice user about his new balance
            // MainActivity is started before finish, so the user lands on the dashboard instead of
            // returning to this screen.
            earningActivity.startActivity(new Intent(earningActivity,MainActivity.class));
            earningActivity.finish();
        }else {
            Toast.makeText(earningActivity,"Failed to update current date for "+task.getException().getMessage(),Toast.LENGTH_SHORT).show();
            earningActivity.finish();
        }
    }
}
