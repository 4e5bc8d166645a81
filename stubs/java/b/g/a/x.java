// Stand-in for Picasso's Request (short name): only its builder b_2 holding the request options.
package b.g.a;

import java.util.ArrayList;
import java.util.List;

public final class x {
    private x() {
    }

    public static final class b_2 {
        public boolean f;
        public boolean h;
        final List<d0> transformations = new ArrayList<>();

        public void a(d0 transformation) {
            transformations.add(transformation);
        }
    }
}
