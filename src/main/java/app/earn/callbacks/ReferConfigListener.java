/*
 * Copies point settings from the snapshot into the shared AppState fields, where
 * RefererCommissionListener later reads refererPoints. The loading indicator is hidden on every
 * outcome. A missing or undecodable node leaves the previous AppState values unchanged.
 */
package app.earn.callbacks;

import b.f.a.a.model.PointsInfo;
import com.md.sagor.cashdaily.LoginActivity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public class ReferConfigListener implements ValueEventListener {
    public final LoginActivity loginActivity;

    public ReferConfigListener(LoginActivity activity){
        this.loginActivity=activity;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        LoginActivity.showLoading(loginActivity,false);
        if (snapshot.exists() && snapshot.getValue()!=null){
            //get points and task information
            PointsInfo pointsInfo = snapshot.getValue(PointsInfo.class);
            if (pointsInfo!=null){
                // refererPoints is later passed to Integer.parseInt, so it must hold a decimal
                // integer string.
                AppState.refererPoints=pointsInfo.getRefererPoints();
                AppState.videoWatchPoints=pointsInfo.getVideoWatchPoints();
                AppState.dailyTaskPoints=pointsInfo.getDailyTask();
            }
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
        LoginActivity.showLoading(loginActivity,false);
    }
}
