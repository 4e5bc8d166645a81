package app.earn.callbacks;

import com.md.sagor.cashdaily.MainActivity;

public class ReferCodeCallback implements b.e.c.l.r {
    public final MainActivity activity;

    public ReferCodeCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b.e.c.l.c_2 dataSnapshot) {
        if (dataSnapshot.a() && dataSnapshot.a("childList")) {
            // one child listener for the screen's life; MainActivity removes it when destroyed
            if (activity.childListener != null) {
                return;
            }
            b.e.c.l.n childListRef = activity.database.a("Common").a("ReferCodes").a(activity.userData.getMyReferCode()).a("childList");
            b.e.c.l.a_2 childListener = new b.e.c.l.a_2() {
                public int childCount;

                public void a(b.e.c.l.c_2 snapshot) {

                }

                public void a(b.e.c.l.c_2 snapshot, String previousChildName) {
                    childCount++;
                    activity.childCountText.setText(String.valueOf(childCount));
                    MainActivity.setProgressVisible(activity, false);
                }
            };
            // register the child listener on the child list
            activity.childListener = childListener;
            childListRef.a(new b.e.c.l.v.b_2(childListRef.a, childListener, childListRef.a()));
        } else {
            MainActivity.setProgressVisible(activity, false);
        }
    }

    @Override
    public void a(b.e.c.l.d_2 databaseError) {
        MainActivity.setProgressVisible(activity, false);
    }
}
