package app.earn.callbacks;

import android.widget.Toast;

import com.md.sagor.cashdaily.LoginActivity;

public class RefererCommissionListener implements b.e.c.l.r {
    public final LoginActivity loginActivity;

    public RefererCommissionListener(LoginActivity activity){
        this.loginActivity=activity;
    }


    @Override
    public void a(b.e.c.l.c_2 snapshot) {
        if (snapshot.a() && snapshot.c()!=null){
            String commission = b.e.c.l.v.x0.o.a_2.a(snapshot.a.c.getValue(), String.class);
            if (commission!=null){
                //add the refer commission to the referer's existing earning
                b.e.c.l.g earningRef = loginActivity.databaseRef.a("Users").a(loginActivity.unusedText).a("earning");
                int existingEarning = Integer.parseInt(commission);
                earningRef.a((Object) String.valueOf(Integer.parseInt(AppState.lastEarning)+existingEarning)).a(new b.e.b.a.k.c_2<Void>() {
                    @Override
                    public void a(b.e.b.a.k.g<Void> task) {
                        if (task.d()){
                            //refer earning set successfully

                            //generate refer code
                            LoginActivity.triggerReferCode(loginActivity);

                        }else {
                            LoginActivity.triggerReferCode(loginActivity);
                            Toast.makeText(loginActivity, "Failed to set referer commission for "+task.a().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }else {
                LoginActivity.triggerReferCode(loginActivity);
                Toast.makeText(loginActivity, "Your referer earning is invalid.", Toast.LENGTH_SHORT).show();
            }
        }else {
            LoginActivity.triggerReferCode(loginActivity);
            Toast.makeText(loginActivity, "Your referer information is invalid", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void a(b.e.c.l.d_2 error) {
        LoginActivity.triggerReferCode(loginActivity);
        Toast.makeText(loginActivity, "Failed to set referer commission for "+error.b_4, Toast.LENGTH_SHORT).show();
    }
}
