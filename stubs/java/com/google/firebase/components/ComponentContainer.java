// Stand-in for Firebase's ComponentContainer: holds the components given to it.
package com.google.firebase.components;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ComponentContainer {
    private final List<Object> components;

    public ComponentContainer(Object... components) {
        this.components = Arrays.asList(components);
    }

    /**
     * Picks arguments by instanceof, unlike Firebase's registered set components.
     */
    public <T> Set<T> setOf(Class<T> type) {
        Set<T> found = new LinkedHashSet<>();
        for (Object component : components) {
            if (type.isInstance(component)) {
                found.add(type.cast(component));
            }
        }
        return found;
    }
}
