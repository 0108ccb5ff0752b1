/*
 * Holds a callback that only casts its item to o6.b_2, plus two helpers: one joins two strings
 * with two ints, the other opens a keyed composer group.
 */
package unnamed;

import e2.g_2$a_2$a;

import g8.l_2;

public final class TextFormatHelper implements l_2.a_2 {
    @Override
    public void invoke(Object item) {
        ((o6.b_2) item).getClass();
    }

    /**
     * Concatenates prefix, num1, delim, num2 in order. Example: ("w", 3, "x", 4) gives "w3x4".
     */
    public static String formatPair(String prefix, int num1, String delim, int num2) {
        return new StringBuilder(prefix).append(num1).append(delim).append(num2).toString();
    }

    /**
     * composer.C receives the key first, then composer.v receives flags and content.
     */
    public static void composeKeyedGroup(int key, androidx.compose.runtime.Composer composer, int flags, g_2$a_2$a content) {
        composer.C(key);
        composer.v(flags, content);
    }
}
