package text.util;

public abstract class CharMatcher implements Predicate<Character> {

    /** Determines a true or false value for the given character. */
    public abstract boolean matches(char c);

    /**
     * A matcher for a single fixed character.
     * */
    public static final class Is extends ApplyBase {
        public final char character;

        public Is(char character) {
            this.character = character;
        }

        @Override
        public final boolean matches(char c) {
            return c == character;
        }

        @Override
        public final String toString() {
            char[] buffer = new char[6];
            buffer[0] = '\\';
            buffer[1] = 'u';
            buffer[2] = '\0';
            buffer[3] = '\0';
            buffer[4] = '\0';
            buffer[5] = '\0';
            char ch = character;
            // Fills positions 5 down to 2, starting from the lowest nibble, so all four zero
            // placeholders are always overwritten.
            for (int i = 3; i >= 0; --i) {
                int value = ch & 0xF;
                char valueRepr =
                        (char)
                                ((value < 10) ? (value + '0') : ('A' + (value - 10)));
                buffer[i + 2] = valueRepr;
                ch >>= 4;
            }
            return String.format("CharMatcher.is('%s')", String.copyValueOf(buffer));
        }
    }

    /** A matcher that matches no characters. */
    public static final class NoneMatcher extends FixedMatcher {
        /**
         * Shared instance; every Splitter stores it as its trimmer.
         */
        public static final NoneMatcher INSTANCE = new NoneMatcher();

        @Override
        public final boolean matches(char c) {
            return false;
        }

    }

    /**
     * Base for matchers whose string form is {@code CharMatcher.none()}.
     */
    public abstract static class FixedMatcher extends ApplyBase {

        /**
         * Final, so every subclass, NoneMatcher included, prints this fixed text.
         */
        @Override
        public final String toString() {
            return "CharMatcher.none()";
        }

    }

    /**
     * Base for character matchers that answer {@link #apply} through {@link #matches}.
     */
    public abstract static class ApplyBase extends CharMatcher {

        /** This method should be considered deprecated. */
        @Override
        @Deprecated
        public final boolean apply(Character character) {
            // Unboxes the argument, so a null Character throws NullPointerException.
            return matches(character);
        }
    }

}
