package text.util;

import java.io.IOException;
import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Objects;

/**
 * Joins the string forms of elements using a fixed separator.
 */
public final class Joiner {
    public final String separator;

    public Joiner(String separator) {
        this.separator = Objects.requireNonNull(separator);
    }

    /**
     * Appends the string representation of each of {@code parts}, using the configured
     * separator between each, to {@code appendable}.
     */
    public final void appendTo(StringBuilder appendable, AbstractCollection parts) {
        // StringBuilder does not throw IOException, so the catch only satisfies the Appendable
        // signature.
        try {
            Iterator iterator = parts.iterator();
            // An empty collection appends nothing; ["a","b"] with separator "-" appends "a-b".
            if (iterator.hasNext()) {
                Object part = iterator.next();
                // A null part throws after the earlier parts are already appended.
                Objects.requireNonNull(part);
                ((Appendable) appendable).append(part instanceof CharSequence ? (CharSequence) part : part.toString());
                while (iterator.hasNext()) {
                    ((Appendable) appendable).append(separator);
                    Object next = iterator.next();
                    Objects.requireNonNull(next);
                    ((Appendable) appendable).append(next instanceof CharSequence ? (CharSequence) next : next.toString());
                }
            }
        } catch (IOException impossible) {
            throw new AssertionError(impossible);
        }
    }

}
