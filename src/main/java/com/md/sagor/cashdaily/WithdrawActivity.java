/*
 * Takes a payout phone number and a point amount, checks them against AppState.earning, and writes
 * one PaymentRequest to the database. Each input check runs on its own and marks its own field,
 * and a final combined condition repeats them all to decide whether to submit. The progress dialog
 * is shown before the write, and WithdrawCallback receives the activity when the write completes.
 */
package com.md.sagor.cashdaily;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.earn.callbacks.AppState;
import app.earn.callbacks.WithdrawCallback;
import app.earn.callbacks.model.PaymentRequest;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

public class WithdrawActivity extends AppCompatActivity {
    public TextView balanceText;
    public EditText phoneEditText,amountEditText;
    public Button submitButton;
    public AlertDialog progressDialog;
    public FirebaseAuth auth;
    public DatabaseReference database;
    /**
     * Refilled from the two fields on every tap, so they always hold the latest submitted text.
     */
    public String phoneNumber, withdrawAmount;

    // Shows or hides the progress dialog of the given activity.
    public static void setProgressVisible(WithdrawActivity activity, boolean b){
        if (b&&!activity.isFinishing()){
            activity.progressDialog.show();
        }
        else {
            activity.progressDialog.dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);

        //init firebase
        database=FirebaseDatabase.getInstance().getReference();
        auth=FirebaseAuth.getInstance();

        //init views
        balanceText=findViewById(R.id.withdrawActivityBalanceTextViewId);
        phoneEditText=findViewById(R.id.withdrawActivityPhoneNumberEditTextId);
        amountEditText=findViewById(R.id.withdrawActivityPaymentAmountEditTextId);
        submitButton=findViewById(R.id.withdrawActivitySubmitButtonId);

        //init progress dialog
        View progressView=getLayoutInflater().inflate(R.layout.custom_progress_bar,null,false);
        AlertDialog.Builder builder=new AlertDialog.Builder(WithdrawActivity.this);
        builder.setCancelable(false);
        builder.setView(progressView);
        progressDialog=builder.create();

        // The balance is read once at creation from AppState.earning, a string, and is not
        // refreshed while the screen is open.
        balanceText.setText("You have:- "+AppState.earning+" points.");

        //onclick listener
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phoneNumber =phoneEditText.getText().toString();
                withdrawAmount =amountEditText.getText().toString();

                // These checks do not stop one another; several errors can be set on one tap, and
                // only the combined condition below submits. With 5500 points earned, 4999 is
                // flagged as under the minimum, 6000 shows the not-enough-points toast, and 5000
                // passes.
                if (TextUtils.isEmpty(phoneNumber )){
                    phoneEditText.setError("Please input your bKash phone number.");
                    phoneEditText.setFocusable(true);
                }

                if (!Patterns.PHONE.matcher(phoneNumber).matches()){
                    phoneEditText.setError("Please input valid bKash phone number.");
                    phoneEditText.setFocusable(true);
                }

                if (TextUtils.isEmpty(withdrawAmount)){
                    amountEditText.setError("Please input your withdraw amount.");
                    amountEditText.setFocusable(true);
                }

                if (!TextUtils.isEmpty(withdrawAmount)&&Integer.parseInt(withdrawAmount)<5000){
                    amountEditText.setError("Please input minimum 5000 points.");
                    amountEditText.setFocusable(true);
                }

                // Runs only for amounts already at or above the minimum, so an amount such as 3000
                // gets just the minimum error and no toast.
                if (!TextUtils.isEmpty(withdrawAmount)&&Integer.parseInt(withdrawAmount)>=5000&&Integer.parseInt(withdrawAmount)>Integer.parseInt(AppState.earning)){
                    Toast.makeText(WithdrawActivity.this,"Sorry, You have not enough points.",Toast.LENGTH_SHORT).show();
                }

                // Repeats every check above in one expression: submitting needs a non-empty number
                // matching Patterns.PHONE and an amount from 5000 up to the current earning, both
                // ends inclusive.
                if (!TextUtils.isEmpty(phoneNumber) && Patterns.PHONE.matcher(phoneNumber).matches()&&!TextUtils.isEmpty(withdrawAmount)&&Integer.parseInt(withdrawAmount)>=5000&&Integer.parseInt(withdrawAmount)<=Integer.parseInt(AppState.earning)){
                    if (auth.getCurrentUser()!=null){
                        // The progress dialog cannot be cancelled by the user while the write
                        // runs; addOnCompleteListener hands WithdrawCallback the outcome on both
                        // success and failure.
                        setProgressVisible(true);
                        PaymentRequest callback=new PaymentRequest(AppState.userName, AppState.userEmail, AppState.userPhone, phoneNumber, withdrawAmount,auth.getCurrentUser().getUid(),AppState.referCode);
                        // The request is keyed by the user's refer code, and setValue replaces
                        // whatever is stored there, so each code holds at most one request at this
                        // path.
                        database.child("Common").child("PaymentList").child(AppState.referCode)
                                .setValue(callback)
                                .addOnCompleteListener(new WithdrawCallback(WithdrawActivity.this));
                    }
                    else{
                        Toast.makeText(WithdrawActivity.this,"Unfortunately you are logout from your account.",Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

    }

    /**
     * Shows only when asked and the activity is not finishing; every other call dismisses.
     */
    public final void setProgressVisible(boolean b){
        if (b&&!this.isFinishing()){
            progressDialog.show();
        }
        else {
            progressDialog.dismiss();
        }
    }
}
