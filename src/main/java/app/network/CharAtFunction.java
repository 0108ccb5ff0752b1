/*
 * Two-argument function that returns the character of a CharSequence at an Int index, boxed as
 * Character. A null sequence fails the check, and an index outside 0..length-1 throws from charAt.
 */
package app.network;

import kotlin.jvm.internal.Intrinsics;

public final class CharAtFunction implements kotlin.jvm.functions.Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        CharSequence charSequence = (CharSequence) obj;
        int intValue = ((Integer) obj2).intValue();
        Intrinsics.checkNotNullParameter(charSequence, "s");
        return Character.valueOf(charSequence.charAt(intValue));
    }
}
