// Stand-in for Firebase Auth (sign-in service: plain stand-in): one per process; signs in from a Google id token read as a JWT.
package com.google.firebase.auth;

import android.net.Uri;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import org.json.JSONObject;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private volatile FirebaseUser user;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return user;
    }

    public void signOut() {
        user = null;
    }

    /** Sets the current user now from the token's claims; the returned task reports it. */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        // Decoded locally and set at once, where Firebase Auth checks the token with its servers
        // first.
        JSONObject claims;
        try {
            String[] parts = credential.idToken.split("\\.", -1);
            if (parts.length != 3) throw new IllegalArgumentException();
            byte[] payload = Base64.getUrlDecoder().decode(parts[1]);
            claims = new JSONObject(new String(payload, StandardCharsets.UTF_8));
        } catch (Exception e) {
            claims = null;
        }
        if (claims == null || claims.isNull("sub")) {
            return Tasks.forException(new Exception("The id token is not a JWT with a sub claim"));
        }
        String picture = text(claims, "picture");
        // The uid is the sub claim here; Firebase assigns its own uid.
        user = new FirebaseUser(claims.optString("sub"), text(claims, "name"), text(claims, "email"),
                text(claims, "phone_number"), picture == null ? null : Uri.parse(picture));
        return Tasks.forResult(new AuthResult() {});
    }

    private static String text(JSONObject o, String key) {
        return o.isNull(key) ? null : o.optString(key);
    }
}
