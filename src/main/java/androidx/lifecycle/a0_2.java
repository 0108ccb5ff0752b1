/*
 * Dispatches lifecycle events to an observer using per-class callback info that is looked up once,
 * at construction. The constructor reads the shared cache map first and calls c_2.a only on a
 * miss. c then runs the callbacks registered for the exact event and afterwards those registered
 * for ON_ANY.
 */
package androidx.lifecycle;

import java.util.HashMap;
import java.util.List;

@Deprecated
public final class a0_2 implements n_2 {
    public final o_2 a;
    public final c_2.a_2 b;
    
    public a0_2(o_2 observer) {
        this.a = observer;
        final c_2 cache = c_2.c;
        final Class observerClass = observer.getClass();
        final Object cached = cache.a.get(observerClass);
        c_2.a_2 callbackInfo = (c_2.a_2) cached;
        if (cached == null) {
            callbackInfo = cache.a(observerClass, null);
        }
        this.b = callbackInfo;
    }
    
    @Override
    public final void c(final p_2 owner, final l_2.a_2 event) {
        final c_2.a_2 info = this.b;
        final HashMap g = info.a;
        final List list = (List) g.get(event);
        final o_2 source = this.a;
        c_2.a_2.a(list, owner, event, source);
        // ON_ANY callbacks always run second, after the event-specific ones, with the same owner,
        // event and source.
        c_2.a_2.a((List) g.get(l_2.a_2.ON_ANY), owner, event, source);
    }
}
