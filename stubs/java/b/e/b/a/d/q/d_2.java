// Stand-in for the Tasks library's factory of finished tasks (short name).
package b.e.b.a.d.q;

import com.google.android.gms.tasks.Task;

public class d_2 {
    public static <T> Task<T> a(Exception exception) {
        return new Task<>(null, exception);
    }

    public static <T> Task<T> d(T result) {
        return new Task<>(result, null);
    }
}
