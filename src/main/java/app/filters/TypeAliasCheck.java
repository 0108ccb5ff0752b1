/*
 * Singleton predicate on an n1_2. It returns TRUE only when type.U0().t() is a y0_2 whose f_4() is
 * an x0_2. A null classifier or any other combination yields FALSE.
 */
package app.filters;

import kotlin.jvm.functions.Function1;

import pj.n1_2;
import pj.z_2;

import descriptors.resolve.h_2;
import descriptors.resolve.x0_2;
import descriptors.resolve.y0_2;

public final class TypeAliasCheck implements Function1 {

    public static final TypeAliasCheck INSTANCE = new TypeAliasCheck();

    @Override
    public final Object invoke(Object obj) {
        z_2 type = (n1_2) obj;
        h_2 classifier = type.U0().t();
        if (classifier != null && (classifier instanceof y0_2) && (((y0_2) classifier).f_4() instanceof x0_2)) {
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
