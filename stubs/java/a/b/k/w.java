// Stand-in for Play services' precondition and object helpers (short name).
package a.b.k;

import b.e.b.a.d.m.b_2;
import b.e.b.a.d.n.r;
import com.google.android.gms.common.api.Status;
import java.util.Objects;

public class w {
    public static <T> T b(T value) {
        if (value == null) throw new NullPointerException("null reference");
        return value;
    }

    public static void a(boolean ok, Object message) {
        if (!ok) throw new IllegalArgumentException(String.valueOf(message));
    }

    public static b_2 a(Status status) {
        return new b_2(status);
    }

    public static boolean c(Object x, Object y) {
        return Objects.equals(x, y);
    }

    public static r d(Object instance) {
        return new r(instance.getClass().getSimpleName());
    }
}
