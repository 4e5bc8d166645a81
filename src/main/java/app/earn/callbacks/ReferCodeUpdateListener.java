package app.earn.callbacks;

import android.widget.Toast;

import b.f.a.a.model.UserProfile;
import com.md.sagor.cashdaily.LoginActivity;

public class ReferCodeUpdateListener implements b.e.b.a.k.c_2<Void> {
    public final LoginActivity loginActivity;

    public ReferCodeUpdateListener (LoginActivity activity){
        this.loginActivity=activity;
    }



    @Override
    public void a(b.e.b.a.k.g<Void> task) {
        if (task.d()){
            if (loginActivity.firebaseAuth.a()!=null){
                String photoUrl="https://firebasestorage.googleapis.com/v0/b/example-app.appspot.com/o/profile.png?alt=media&token=YOUR_STORAGE_TOKEN",personName=loginActivity.firebaseAuth.a().l(),personEmail=loginActivity.firebaseAuth.a().n(),personId=loginActivity.firebaseAuth.a().m();
                //create a new user profile
                if (loginActivity.firebaseAuth.a().o()!=null){
                    photoUrl=loginActivity.firebaseAuth.a().o().toString();
                }
                UserProfile userProfile = new UserProfile(personName,photoUrl,personEmail,personId,loginActivity.extraText,"0",loginActivity.referCode,"bKash","","0","0","false");
                //push the profile object to the database
                loginActivity.databaseRef.a("Users").a(loginActivity.firebaseAuth.a().p()).a(userProfile).a(new DataImportListener(loginActivity));
            }else {
                loginActivity.showLoadingDialog(false);
                Toast.makeText(loginActivity, "Sorry, You are logout from your account during importing your information to database.", Toast.LENGTH_SHORT).show();
            }
        }else {
            LoginActivity.showLoading(loginActivity,false);
            Toast.makeText(loginActivity,"Failed to update your refer code to database for "+task.a().getMessage(),Toast.LENGTH_SHORT).show();
        }
    }
}
