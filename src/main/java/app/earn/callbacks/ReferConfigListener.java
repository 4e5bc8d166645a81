package app.earn.callbacks;

import b.f.a.a.model.PointsInfo;
import com.md.sagor.cashdaily.LoginActivity;

public class ReferConfigListener implements b.e.c.l.r {
    public final LoginActivity loginActivity;

    public ReferConfigListener(LoginActivity activity){
        this.loginActivity=activity;
    }

    @Override
    public void a(b.e.c.l.c_2 snapshot) {
        LoginActivity.showLoading(loginActivity,false);
        if (snapshot.a() && snapshot.c()!=null){
            //get points and task information
            PointsInfo pointsInfo = b.e.c.l.v.x0.o.a_2.a(snapshot.a.c.getValue(), PointsInfo.class);
            if (pointsInfo!=null){
                AppState.lastEarning=pointsInfo.getRefererPoints();
                AppState.accountBalance=pointsInfo.getVideoWatchPoints();
                AppState.pendingEarning=pointsInfo.getDailyTask();
            }
        }
    }

    @Override
    public void a(b.e.c.l.d_2 error) {
        LoginActivity.showLoading(loginActivity,false);
    }
}
