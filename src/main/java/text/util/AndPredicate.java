/*
 * A predicate that holds only when every predicate in its list holds for the input. Its equality,
 * hash and string form are all built from that list.
 */
package text.util;

import java.io.Serializable;
import java.util.List;

import javax.annotation.CheckForNull;

public final class AndPredicate<T> implements Predicate<T>, Serializable {
    public final List<? extends Predicate<? super T>> components;

    public AndPredicate(List<? extends Predicate<? super T>> components) {
        this.components = components;
    }

    @Override
    public final boolean apply(T t) {
        // Checks run in list order and stop at the first false, so later predicates are not
        // called; an empty list yields true.
        for (int i = 0; i < components.size(); i++) {
            if (!components.get(i).apply(t)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(@CheckForNull Object obj) {
        if (obj instanceof AndPredicate) {
            AndPredicate<?> that = (AndPredicate<?>) obj;
            return components.equals(that.components);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Adding a fixed constant sets this hash apart from the bare list's hash, while equal
        // lists still hash alike.
        return components.hashCode() + 0x12472c2c;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Predicates.and(");
        boolean first = true;
        for (Object component : components) {
            if (!first) {
                builder.append(',');
            }
            builder.append(component);
            first = false;
        }
        return builder.append(')').toString();
    }

    /**
     * throw null raises NullPointerException, so this constructor never yields an instance.
     */
    public AndPredicate() {
        throw null;
    }

}
