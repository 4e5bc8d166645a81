// Stand-in for Google sign-in's result (short name; a sign-in service: plain stand-in): status and account.
package b.e.b.a.b.a.d;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public class c_2 {
    public Status c;
    private final GoogleSignInAccount account;

    public c_2(Status status, GoogleSignInAccount account) {
        this.c = status;
        this.account = account;
    }

    public GoogleSignInAccount a() {
        return account;
    }
}
