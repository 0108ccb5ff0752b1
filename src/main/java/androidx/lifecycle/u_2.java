/*
 * Holds a value that can be set directly through h or posted through i. i stores the value under
 * lock a and schedules runnable j on the main looper.
 */
package androidx.lifecycle;

import android.os.Looper;

public class u_2<T> extends t_2<T> {
    public u_2() {
    }
    
    @Override
    public void h(final T e) {
        t_2.a("setValue");
        // Every direct set increments g before the new value is stored and c(null) is called.
        ++this.g;
        this.e = e;
        this.c(null);
    }

    public final void i(final Boolean value) {
        boolean postTask;
        synchronized (this.a) {
            // f equal to the sentinel t_2.k means nothing is pending; any other value means a post
            // is already queued, so only f is replaced.
            postTask = this.f == t_2.k;
            this.f = value;
        }
        // A post is only scheduled when no earlier value is still pending.
        if (postTask) {
            m.a_2 executor = m.a_2.k0();
            Runnable runnable = this.j;
            m.b_2 delegate = executor.a;
            // The handler is created lazily with double-checked locking; the second null check
            // inside the lock stops two threads from each creating one.
            if (delegate.c == null) {
                Object lock = delegate.a;
                synchronized (lock) {
                    if (delegate.c == null) {
                        delegate.c = m.b_2.k0(Looper.getMainLooper());
                    }
                }
            }
            delegate.c.post(runnable);
        }
    }

    public u_2(final int value) {
        super(value);
    }
}
