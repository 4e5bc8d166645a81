// Stand-in for AdMob's ad request (ad service: plain stand-in): carries nothing; a is what the interstitial loads.
package b.e.b.a.a;

public class d_2 {
    public final d_2 a = this;

    public static class a_2 {
        public d_2 a() {
            return new d_2();
        }
    }
}
