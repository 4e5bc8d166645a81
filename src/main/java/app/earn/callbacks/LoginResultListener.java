package app.earn.callbacks;

import android.widget.Toast;

import com.md.sagor.cashdaily.LoginActivity;

public class LoginResultListener implements b.e.b.a.k.c_2<b.e.c.j.c_2> {
    public final LoginActivity loginActivity;

    public LoginResultListener(LoginActivity activity){
        this.loginActivity=activity;
    }

    @Override
    public void a(b.e.b.a.k.g<b.e.c.j.c_2> task) {
        if (task.d()){
            if (loginActivity.firebaseAuth.a()!=null){
                loginActivity.databaseRef.a("Users").a(new b.e.c.l.r() {
                    @Override
                    public void a(b.e.c.l.c_2 snapshot) {
                        if (snapshot.a() && snapshot.a(loginActivity.firebaseAuth.a().p())){
                            //open main dashboard
                            LoginActivity.openMainActivity(loginActivity);
                        }else {
                            LoginActivity.showReferCodePrompt(loginActivity);
                        }
                    }

                    @Override
                    public void a(b.e.c.l.d_2 error) {
                        //Failed to read value
                        Toast.makeText(loginActivity, "Failed to retrieve you are exit or not in database", Toast.LENGTH_SHORT).show();
                    }
                });
            }else {
                Toast.makeText(loginActivity, "Sorry, You are not login successfully, Please try again later.", Toast.LENGTH_SHORT).show();
            }
        }else {
            Toast.makeText(loginActivity,"Failed to login for "+task.a().getMessage(),Toast.LENGTH_SHORT).show();
        }
    }
}
