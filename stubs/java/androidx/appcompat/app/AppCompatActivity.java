// Stand-in for AndroidX AppCompat's AppCompatActivity: the same class as a.b.k.m.
package androidx.appcompat.app;

public class AppCompatActivity extends a.b.k.m {
}
