// Stand-in for AdMob's ad listener (ad service: plain stand-in): a() is called when the ad was closed.
package b.e.b.a.a;

public abstract class b_2 {
    public abstract void a();
}
