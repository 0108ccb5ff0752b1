/*
 * Singleton predicate on an n1_2. It returns TRUE when type.U0().t() is non-null and is either an
 * x0_2 or a y0_2, and FALSE otherwise, including when that value is null.
 */
package app.filters;

import kotlin.jvm.functions.Function1;

import pj.n1_2;
import pj.z_2;

import descriptors.resolve.h_2;
import descriptors.resolve.x0_2;
import descriptors.resolve.y0_2;

public final class ClassifierCheck implements Function1 {

    public static final ClassifierCheck INSTANCE = new ClassifierCheck();

    @Override
    public final Object invoke(Object obj) {
        z_2 type = (n1_2) obj;
        h_2 classifier = type.U0().t();
        if (classifier != null && ((classifier instanceof x0_2) || (classifier instanceof y0_2))) {
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
