/*
 * Ordering that wraps another and compares with the arguments swapped, so reversing it again hands
 * back the wrapped ordering instead of adding a layer.
 */
package collections;

import java.io.Serializable;

import javax.annotation.CheckForNull;

public final class ReverseOrdering<T> extends InitialStateLambda<T> implements Serializable {
    public final InitialStateLambda<? super T> forwardOrdering;

    public ReverseOrdering(InitialStateLambda<? super T> initialStateLambda) {
        this.forwardOrdering = initialStateLambda;
    }

    @Override
    public final <S extends T> InitialStateLambda<S> reverse() {
        return (InitialStateLambda<S>) forwardOrdering;
    }

    @Override
    public final int compare(T t, T t2) {
        return this.forwardOrdering.compare(t2, t);
    }

    @Override
    public final boolean equals(@CheckForNull Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ReverseOrdering)) {
            return false;
        }
        return this.forwardOrdering.equals(((ReverseOrdering) obj).forwardOrdering);
    }

    @Override
    public final int hashCode() {
        // Negating keeps the hash in step with equals while setting it apart from the wrapped
        // ordering's hash, unless that hash is 0 or Integer.MIN_VALUE.
        return -this.forwardOrdering.hashCode();
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.forwardOrdering);
        // The extra 10 is the length of ".reverse()".
        StringBuilder sb = new StringBuilder(valueOf.length() + 10);
        sb.append(valueOf);
        sb.append(".reverse()");
        return sb.toString();
    }
}
