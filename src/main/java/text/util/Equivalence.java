package text.util;

import java.io.Serializable;

import javax.annotation.CheckForNull;

/**
 * A strategy for determining whether two objects are equivalent.
 *
 * @param <T> the types of objects this equivalence is meant for
 * */
public abstract class Equivalence<T> {

    /**
     * Returns {@code true} if the given objects are the same reference; otherwise, if both are
     * non-null, returns the result of {@link #doEquivalent}, and {@code false} if only one is null.
     */
    public final boolean equivalent(@CheckForNull T a, @CheckForNull T b) {
        // Identical references, including two nulls, are equivalent without calling doEquivalent.
        if (a == b) {
            return true;
        }
        if (a == null || b == null) {
            return false;
        }
        // Reached only with two distinct non-null references.
        return doEquivalent(a, b);
    }

    /**
     * Returns {@code true} if the given non-null objects are considered equivalent.
     */
    public abstract boolean doEquivalent(T a, T b);

    /**
     * Returns a hash code for {@code t}.
     */
    public abstract int doHash(T t);

    /** Equivalence by reference identity; distinct references are never equivalent. */
    public static final class IdentityEquivalence
            extends Equivalence<Object> implements Serializable {
        public static final IdentityEquivalence INSTANCE = new IdentityEquivalence();

        @Override
        public final boolean doEquivalent(Object a, Object b) {
            // Always false: identical references were already answered true by equivalent before
            // this is called.
            return false;
        }

        @Override
        public final int doHash(Object o) {
            return System.identityHashCode(o);
        }
    }

    /** Finds equivalence using the equals method. */
    public static final class EqualsEquivalence extends Equivalence<Object> implements Serializable {
        public static final EqualsEquivalence INSTANCE = new EqualsEquivalence();

        @Override
        public final boolean doEquivalent(Object a, Object b) {
            return a.equals(b);
        }

        @Override
        public final int doHash(Object o) {
            // A null argument throws NullPointerException; equivalent guards against nulls, but
            // doHash is called directly.
            return o.hashCode();
        }
    }

}
