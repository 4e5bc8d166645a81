// Stand-in for AdMob's AdRequest (ad service: plain stand-in): the same request as b.e.b.a.a.d_2.
package com.google.android.gms.ads;

import b.e.b.a.a.d_2;

public class AdRequest extends d_2 {
    public static class Builder extends d_2.a_2 {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
