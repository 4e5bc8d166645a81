// Stand-in for Firebase's component container (short name): holds the components given to it.
package b.e.c.k;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class e_2 {
    private final List<Object> components;

    public e_2(Object... components) {
        this.components = Arrays.asList(components);
    }

    public <T> Set<T> b(Class<T> type) {
        Set<T> found = new LinkedHashSet<>();
        for (Object component : components) {
            if (type.isInstance(component)) {
                found.add(type.cast(component));
            }
        }
        return found;
    }
}
