// Stand-in for Firebase Auth's Google credential (short name): holds the Google id token.
package b.e.c.j;

public class s {
    public final String idToken;

    public s(String idToken, String accessToken) {
        this.idToken = idToken;
    }
}
