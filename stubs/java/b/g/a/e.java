// Stand-in for Picasso's Callback (short name): called once the image is shown.
package b.g.a;

public interface e {
    void a();
}
