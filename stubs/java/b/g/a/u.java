// Stand-in for Picasso (short name): the singleton that starts image requests.
package b.g.a;

public class u {
    private static final u INSTANCE = new u();

    public static u a() {
        return INSTANCE;
    }

    public y a(int drawableRes) {
        return new y(drawableRes, null);
    }

    public y a(String uri) {
        return new y(0, uri);
    }
}
