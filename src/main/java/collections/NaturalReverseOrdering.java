/*
 * Comparator that reverses the natural order of Comparable values by asking the second argument to
 * compare itself to the first; identical references give 0 without calling compareTo.
 */
package collections;

import java.io.Serializable;

public final class NaturalReverseOrdering extends InitialStateLambda implements Serializable {
    public static final NaturalReverseOrdering INSTANCE;

    static {
        NaturalReverseOrdering naturalReverseOrdering = new NaturalReverseOrdering();
        INSTANCE = naturalReverseOrdering;
    }

    @Override
    public final InitialStateLambda reverse() {
        return DefaultLambda.INSTANCE;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        Comparable comparable = (Comparable) obj;
        Comparable comparable2 = (Comparable) obj2;
        // A null first argument throws NullPointerException here, even when both arguments are
        // null.
        comparable.getClass();
        return comparable == comparable2 ? 0 : comparable2.compareTo(comparable);
    }

    @Override
    public final String toString() {
        return "Ordering.natural().reverse()";
    }
}
