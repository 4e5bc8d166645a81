// Stand-in for Picasso: the singleton that starts image requests.
package com.squareup.picasso;

public class Picasso {
    private static final Picasso INSTANCE = new Picasso();

    public static Picasso get() {
        return INSTANCE;
    }

    public RequestCreator load(int drawableRes) {
        return new RequestCreator(drawableRes, null);
    }

    public RequestCreator load(String uri) {
        return new RequestCreator(0, uri);
    }
}
