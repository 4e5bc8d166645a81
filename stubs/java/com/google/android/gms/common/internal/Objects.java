// Stand-in for Play services' Objects helper: equal and a toString helper printing SimpleName{k=v, ...}.
package com.google.android.gms.common.internal;

public final class Objects {
    private Objects() {
    }

    public static boolean equal(Object x, Object y) {
        return java.util.Objects.equals(x, y);
    }

    public static ToStringHelper toStringHelper(Object instance) {
        return new ToStringHelper(instance.getClass().getSimpleName());
    }

    public static final class ToStringHelper {
        private final StringBuilder text;
        private boolean first = true;

        private ToStringHelper(String name) {
            text = new StringBuilder(name).append('{');
        }

        /**
         * A null name is printed as "null" here, unlike Play services, which throws.
         */
        public ToStringHelper add(String name, Object value) {
            text.append(first ? "" : ", ").append(name).append('=').append(value);
            first = false;
            return this;
        }

        @Override
        public String toString() {
            return text + "}";
        }
    }
}
