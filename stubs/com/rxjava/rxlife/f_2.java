package com.rxjava.rxlife;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

/**
 * Stand-in for RxLife's bound call: it runs off the main thread and delivers on the main thread,
 * and not at all once the bound activity is destroyed.
 */
public class f_2<T> {
    private final Callable<T> call;
    private h_2 scope;

    public f_2(Callable<T> call) {
        this.call = call;
    }

    /** Binds the call to this scope. */
    public f_2<T> g(h_2 scope) {
        this.scope = scope;
        return this;
    }

    /** Runs the call and hands its result or error to the observer. */
    public void a(i.a.a.g.a<T> observer) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                T value = call.call();
                main.post(() -> {
                    if (alive()) {
                        observer.d(value);
                        observer.onComplete();
                    }
                });
            } catch (Exception e) {
                main.post(() -> {
                    if (alive()) {
                        observer.onError(e);
                    }
                });
            }
        }).start();
    }

    private boolean alive() {
        return scope == null || !scope.activity.isDestroyed();
    }
}
