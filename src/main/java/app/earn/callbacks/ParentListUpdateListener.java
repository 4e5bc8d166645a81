package app.earn.callbacks;

import android.widget.Toast;

import com.md.sagor.cashdaily.LoginActivity;

public class ParentListUpdateListener implements b.e.b.a.k.c_2<Void> {
    public final LoginActivity loginActivity;

    public ParentListUpdateListener(LoginActivity activity){
        this.loginActivity=activity;
    }

    @Override
    public void a(b.e.b.a.k.g<Void> task) {
        if (task.d()){
            //open main activity
            LoginActivity.openMainActivity(loginActivity);
        }else {
            Toast.makeText(loginActivity,"Failed to update your info to parent list for "+task.a().getMessage(),Toast.LENGTH_SHORT).show();
        }
    }
}
