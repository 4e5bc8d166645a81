/*
 * Gates first use on a checkbox. Accepting stores true in preferences and moves on to
 * LoginActivity, while pressing the button unchecked only shows a toast and stays here.
 */
package com.md.sagor.cashdaily;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class PrivacyPolicyActivity extends AppCompatActivity {
    public CheckBox termsCheckBox;
    public Button acceptButton;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        termsCheckBox=findViewById(R.id.privacyPolicyCheckBoxId);
        acceptButton=findViewById(R.id.privacyPolicyAcceptButtonId);
        acceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (termsCheckBox.isChecked()){
                    // The same string names both the preferences file and the boolean key, which
                    // WelcomeActivity reads to skip this screen on later launches; apply writes to
                    // disk in the background.
                    SharedPreferences preferences=getApplicationContext().getSharedPreferences("PolicyPrefs",MODE_PRIVATE);
                    SharedPreferences.Editor editor=preferences.edit();
                    editor.putBoolean("PolicyPrefs",true);
                    editor.apply();
                    startActivity(new Intent(PrivacyPolicyActivity.this,LoginActivity.class));
                    finish();
                }
                else {
                    Toast.makeText(PrivacyPolicyActivity.this,"Please Accept our Privacy Policy to continue this app.",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
