package text.util;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.CheckForNull;

/**
 * 字符串工具类
 */
public final class Strings {

    /**
     * Returns the given {@code template} string with each occurrence of {@code "%s"} replaced with the
     * corresponding argument value from {@code args}; or, if the placeholder and argument counts do
     * not match, returns a best-effort form of that string. An argument whose {@code toString()}
     * throws is replaced by a description of the failure, which is also logged.
     *
     * <p>Example output:
     *
     * <pre>
     * lenientFormat("%s-%s", "foo")               = "foo-%s"
     * lenientFormat("%s", null, null)             = "null [null]"
     * lenientFormat("Hi", "Mom")                  = "Hi [Mom]"
     * lenientFormat("", "foo", "bar")             = " [foo, bar]"
     * lenientFormat("%s", 123L, 4.5D, true)       = "123 [4.5, true]"
     * </pre>
     */
    public static String lenientFormat(@CheckForNull String template, @CheckForNull Object... args) {
        int argIndex = 0;
        // Overwrites each element of args with its string form, so an array passed in by the
        // caller is changed in place.
        for (int i = 0; i < args.length; i++) {
            Object value = args[i];
            if (value == null) {
                value = "null";
            } else {
                try {
                    // Only Exception is caught; an Error from toString propagates.
                    value = value.toString();
                } catch (Exception e) {
                    // Default toString() form of the object
                    String objectToString = value.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(value));
                    Logger.getLogger("com.google.common.base.Strings").log(Level.WARNING, "Exception during lenientFormat for " + objectToString, e);
                    value = "<" + objectToString + " threw " + e.getClass().getName() + ">";
                }
            }
            args[i] = value;
        }
        int templateStart = 0;
        int indexOf;
        // A null template throws here. Capacity reserves 16 chars per argument, e.g. 40 for an
        // 8-char template with two args.
        StringBuilder builder = new StringBuilder(template.length() + 16 * args.length);
        // Stops when either the arguments or the placeholders run out; unmatched %s stay literal,
        // as in "foo-%s".
        while (argIndex < args.length && (indexOf = template.indexOf("%s", templateStart)) != -1) {
            builder.append(template, templateStart, indexOf).append(args[argIndex++]);
            // Skips the two characters of the placeholder.
            templateStart = indexOf + 2;
        }
        builder.append(template, templateStart, template.length());

        // if we run out of placeholders, append the extra args in square braces
        if (argIndex < args.length) {
            // Leftover arguments go in brackets: "Hi" with "Mom" gives "Hi [Mom]".
            builder.append(" [").append(args[argIndex++]);
            while (argIndex < args.length) {
                builder.append(", ").append(args[argIndex++]);
            }
            builder.append(']');
        }
        return builder.toString();
    }
}
