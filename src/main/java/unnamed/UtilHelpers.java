/*
 * Four stateless helpers for list access from the end, hash mixing, string building and a blank
 * check.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;

public final class UtilHelpers {
    /**
     * Offset 1 returns the last element; an offset of 0 or greater than the size throws
     * IndexOutOfBoundsException.
     */
    public static Object getFromEnd(int offset, ArrayList list) {
        return list.get(list.size() - offset);
    }

    /**
     * Example: (7, 31, 3) gives (7 + 31) * 3 = 114; large inputs wrap on int overflow.
     */
    public static int combineHash(int value, int offset, int multiplier) {
        return (Integer.hashCode(value) + offset) * multiplier;
    }

    /**
     * Appends to the caller's builder, which keeps the added text after the call.
     */
    public static String appendCharAndBuild(StringBuilder builder, String prefix, char ch) {
        builder.append(prefix);
        builder.append(ch);
        return builder.toString();
    }

    /**
     * Trims first, then replaces. Example: ("  ab ", "ab", "") gives "" and returns true; a null
     * input throws NullPointerException.
     */
    public static boolean isBlankAfterReplace(String input, String target, String replacement) {
        return TextUtils.isEmpty(input.trim().replace(target, replacement));
    }
}
