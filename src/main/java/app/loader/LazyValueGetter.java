/*
 * Casts its argument to d_2.e_2 and returns the result of invoking its b.
 */
package app.loader;

import kotlin.jvm.functions.Function1;

import app.loader.d_2;

public final class LazyValueGetter implements Function1 {
    @Override
    public Object invoke(Object obj) {
        return ((d_2.e_2) obj).b.invoke();
    }
}
