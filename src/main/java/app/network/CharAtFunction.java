package app.network;

import jh.k_2;

/**
 * Returns the char at the given index. For "abc", index 3 throws IndexOutOfBoundsException.
 */
public final class CharAtFunction implements ih.p_2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        CharSequence charSequence = (CharSequence) obj;
        int intValue = ((Integer) obj2).intValue();
        k_2.f(charSequence, "s");
        return Character.valueOf(charSequence.charAt(intValue));
    }
}
