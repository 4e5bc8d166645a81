// Stand-in for the Google Play services Tasks library's Task: a finished task that holds a result or an
// exception. Listeners are called once each, posted to the main looper.
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class Task<T> {
    private final T result;
    private final Exception exception;

    Task(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    /** The exception the task failed with, or null. */
    public Exception getException() {
        return exception;
    }

    /** The result, or the failure rethrown when it is an X. */
    public <X extends Throwable> T getResult(Class<X> type) throws X {
        if (exception == null) {
            return result;
        }
        if (type.isInstance(exception)) {
            throw type.cast(exception);
        }
        // The real Task throws RuntimeExecutionException here, not IllegalStateException.
        throw new IllegalStateException(exception);
    }

    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
        return this;
    }

    /**
     * The activity is ignored; the real Task drops the listener when it stops.
     */
    public Task<T> addOnCompleteListener(Activity activity, OnCompleteListener<T> listener) {
        return addOnCompleteListener(listener);
    }
}
