package app.earn.callbacks;

import android.widget.Toast;

import b.f.a.a.model.ChildReferral;
import com.md.sagor.cashdaily.LoginActivity;

public class DataImportListener implements b.e.b.a.k.c_2<Void> {
    public final LoginActivity loginActivity;

    public DataImportListener(LoginActivity activity){
        this.loginActivity=activity;
    }

    @Override
    public void a(b.e.b.a.k.g<Void> task) {
        if (task.d()){
            if (loginActivity.firebaseAuth.a()!=null){
                //create a new child object with the user's information
                ChildReferral referral = new ChildReferral(loginActivity.firebaseAuth.a().l(),loginActivity.firebaseAuth.a().n(),loginActivity.firebaseAuth.a().m(),"0","0","0","0","0");
                        //push the child object to the database
                loginActivity.databaseRef.a("Common")
                        .a("ReferCodes").a(loginActivity.extraText)
                        .a("childList").a(loginActivity.referCode)
                        .a(referral)
                        .a(new ParentListUpdateListener(loginActivity));
            }else {
                Toast.makeText(loginActivity, "Sorry, Unfortunately you are logout from your account.", Toast.LENGTH_SHORT).show();
            }
        }else {
            LoginActivity.showLoading(loginActivity,false);
            Toast.makeText(loginActivity,"Failed to import your data for "+task.a().getMessage(),Toast.LENGTH_SHORT).show();
        }
    }
}
