/*
 * Shows a database string value in MainActivity's marquee text view whenever the watched node
 * changes. The text is only updated and made visible when the node holds a value, and a cancelled
 * read is ignored.
 */
package app.earn.callbacks;

import android.view.View;

import com.md.sagor.cashdaily.MainActivity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public class BalanceDisplayListener implements ValueEventListener {

    public final MainActivity mainActivity;

    public BalanceDisplayListener(MainActivity activity){
        this.mainActivity=activity;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        if (snapshot.exists() && snapshot.getValue()!=null){
            String balance = snapshot.getValue(String.class);
            mainActivity.marqueeText.setText(balance);
            // Selecting the view is what lets a marquee-style TextView scroll its text.
            mainActivity.marqueeText.setSelected(true);
            mainActivity.marqueeText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {

    }
}
