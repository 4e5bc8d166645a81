package app.earn.callbacks;

import android.content.Intent;
import android.widget.Toast;

import com.md.sagor.cashdaily.EarningActivity;
import com.md.sagor.cashdaily.MainActivity;

public class EarningDateUpdateListener implements b.e.b.a.k.c_2<Void> {

    public final EarningActivity earningActivity;

    public EarningDateUpdateListener(EarningActivity activity){
        this.earningActivity=activity;
    }

    @Override
    public void a(b.e.b.a.k.g<Void> task) {
        EarningActivity.setProgressVisible(earningActivity,false);
        if (task.d()){
            earningActivity.showProgress(false);

            Toast.makeText(earningActivity,"You got 10 points.",Toast.LENGTH_SHORT).show();//notice user about his new balance
            earningActivity.startActivity(new Intent(earningActivity,MainActivity.class));
            earningActivity.finish();
        }else {
            Toast.makeText(earningActivity,"Failed to update current date for "+task.a().getMessage(),Toast.LENGTH_SHORT).show();
            earningActivity.finish();
        }
    }
}
