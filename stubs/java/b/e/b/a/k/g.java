// Stand-in for the Google Play services Tasks library (short name): a finished task that holds a
// result or an exception. Listeners are called once each, posted to the main looper.
package b.e.b.a.k;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class g<T> {
    private final T result;
    private final Exception exception;

    public g(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    /** Whether the task succeeded. */
    public boolean d() {
        return exception == null;
    }

    /** The exception the task failed with, or null. */
    public Exception a() {
        return exception;
    }

    /** The result, or the failure rethrown when it is an X. */
    public <X extends Throwable> T a(Class<X> type) throws X {
        if (exception == null) {
            return result;
        }
        if (type.isInstance(exception)) {
            throw type.cast(exception);
        }
        throw new IllegalStateException(exception);
    }

    public g<T> a(c_2<T> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(this));
        return this;
    }

    public g<T> a(Activity activity, c_2<T> listener) {
        return a(listener);
    }
}
