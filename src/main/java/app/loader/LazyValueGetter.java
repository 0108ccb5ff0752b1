package app.loader;

import ih.l_2;

import app.loader.d_2;

/**
 * The argument must be a d_2.e_2. Returns whatever its b function produces.
 */
public final class LazyValueGetter implements l_2 {
    @Override
    public Object invoke(Object obj) {
        return ((d_2.e_2) obj).b.invoke();
    }
}
