package text.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * 字符串分割
 */
public final class Splitter {
    public final Strategy strategy;
    public final CharMatcher.NoneMatcher trimmer;
    public final int limit;

    public Splitter(Strategy strategy) {
        this.strategy = strategy;
        // Every splitter built here has the none matcher as trimmer and Integer.MAX_VALUE as
        // limit.
        this.trimmer = CharMatcher.NoneMatcher.INSTANCE;
        this.limit = Integer.MAX_VALUE;
    }

    /**
     * Splits {@code sequence} into string components and returns them as an unmodifiable list.
     *
     * @param sequence {@link CharSequence} or {@link String}
     * @return the segments in {@code sequence}
     */
    public final List<String> split(CharSequence sequence) {
        Objects.requireNonNull(sequence);

        Strategy strategy = this.strategy;
        // A null sequence or strategy throws before any iteration starts.
        Objects.requireNonNull(strategy);
        // 迭代所有分割的字符串
        SplitIterator iterator = new SplitIterator(strategy, this, sequence);
        ArrayList<String> result = new ArrayList<>();
        while (iterator.hasNext()) {
            result.add(iterator.next());
        }
        // The caller gets a read-only view; add or remove throws UnsupportedOperationException.
        return Collections.unmodifiableList(result);
    }

    public abstract static class SplitterIteratorBase extends AbstractIterator<String> {
        public final CharMatcher.NoneMatcher trimmer;
        /**
         * the character sequence to be split
         */
        public final CharSequence sequence;

        public int limit;

        public int offset = 0;

        public SplitterIteratorBase(Splitter iteratorFactory, CharSequence toSplit) {
            // Sets the inherited state to NOT_READY first; trimmer and limit are read from the
            // factory only here.
            state = AbstractIterator.State.NOT_READY;
            this.trimmer = iteratorFactory.trimmer;
            this.limit = iteratorFactory.limit;
            this.sequence = toSplit;
        }
    }

}
