/*
 * Splitting iterator that adds the split strategy to the trimmer, limit and sequence taken from
 * its Splitter.
 */
package text.util;

/**
 * 分割迭代器
 */
public final class SplitIterator extends Splitter.SplitterIteratorBase {

    public final Strategy splitter;

    public SplitIterator(Strategy splitter, Splitter iteratorFactory, CharSequence toSplit) {
        super(iteratorFactory, toSplit);
        this.splitter = splitter;
    }

}
