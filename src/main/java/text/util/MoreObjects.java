/*
 * Two helpers. firstNonNull picks the first non-null of two arguments, and ToStringHelper renders
 * a class name plus a linked chain of name/value holders in the form Name{a=1, b=2}. The chain
 * starts at an empty head holder, and tail tracks its end.
 */
package text.util;

import java.io.Serializable;
import java.util.Arrays;

import javax.annotation.CheckForNull;

/**
 * 增强类
 */
public final class MoreObjects {
    /**
     * Returns the first of two given parameters that is not {@code null}, if either is, or otherwise
     * throws a {@link NullPointerException}.
     */
    public static Object firstNonNull(@CheckForNull Serializable first, Object second) {
        // Throws NullPointerException only when both are null.
        if (first != null) {
            return first;
        } else if (second != null) {
            return second;
        } else {
            throw new NullPointerException("Both parameters are null");
        }
    }

    /**
     * {@link #toString()} in specific style.
     */
    public static final class ToStringHelper {
        public final ValueHolder head = new ValueHolder();
        public ValueHolder tail = head;
        public final String className;

        public ToStringHelper(String className) {
            this.className = className;
        }

        /**
         * Returns the class name followed by the held name/value pairs in braces.
         */
        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder(32).append(className).append('{');
            String separator = "";
            // Iteration starts after head, which carries no data, so an empty chain prints Name{}.
            for (ValueHolder valueHolder = head.next; valueHolder != null; valueHolder = valueHolder.next) {
                String name = valueHolder.name;
                Object value = valueHolder.value;
                boolean isOmitted = valueHolder instanceof OmittedHolder;

                builder.append(separator);
                separator = ", ";

                // A null name prints only the value, without the name= prefix.
                if (name != null) {
                    builder.append(name).append('=');
                }
                // An array is wrapped in a one-element array so that deepToString handles any
                // element type, then the outer brackets are dropped: an int[] of 1 and 2 gives
                // [[1, 2]], printed as [1, 2].
                if (value != null && value.getClass().isArray()) {
                    Object[] objectArray = {value};
                    String arrayString = Arrays.deepToString(objectArray);
                    builder.append(arrayString, 1, arrayString.length() - 1);
                } else {
                    builder.append(value);
                }
            }
            return builder.append('}').toString();
        }

        public static class ValueHolder {
            @CheckForNull
            public String name;
            @CheckForNull
            public String value;
            @CheckForNull
            public ValueHolder next;
        }

        public static final class OmittedHolder extends ValueHolder {
        }
    }
}
