// Stand-in for com.google.android.gms.tasks.Task: the same finished task as b.e.b.a.k.g.
package com.google.android.gms.tasks;

public class Task<T> extends b.e.b.a.k.g<T> {
    public Task(T result, Exception exception) {
        super(result, exception);
    }

    public Task<T> addOnCompleteListener(b.e.b.a.k.c_2<T> listener) {
        a(listener);
        return this;
    }
}
