package text.util;

import javax.annotation.CheckForNull;

/**
 * a == b covers two nulls; a null a with a non-null b returns false without calling equals.
 */
public final class Equality {
    /**
     * Determines whether two possibly-null objects are equal. Returns:
     *
     * <ul>
     * <li>{@code true} if {@code a} and {@code b} are both null.
     * <li>{@code true} if {@code a} and {@code b} are both non-null and they are equal according to
     *     {@link Object#equals(Object)}.
     * <li>{@code false} in all other situations.
     * </ul>
     *
     * <p>This assumes that any non-null objects passed to this function conform to the {@code
     * equals()} contract.
     */
    public static boolean equal(@CheckForNull Object a, @CheckForNull Object b) {
        // 引用相等; 否则, a非空且equals
        return a == b || (a != null && a.equals(b));
    }
}
