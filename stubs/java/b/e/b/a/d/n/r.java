// Stand-in for Play services' toString helper (short name): SimpleName{k=v, ...}.
package b.e.b.a.d.n;

public class r {
    private final StringBuilder text;
    private boolean first = true;

    public r(String name) {
        text = new StringBuilder(name).append('{');
    }

    public r a(String name, Object value) {
        text.append(first ? "" : ", ").append(name).append('=').append(value);
        first = false;
        return this;
    }

    @Override
    public String toString() {
        return text + "}";
    }
}
