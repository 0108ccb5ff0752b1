/*
 * Split strategy holding one single-character matcher.
 */
package text.util;

/**
 * 分割策略
 */
public final class Strategy {

    public final CharMatcher.Is strategy;

    public Strategy(CharMatcher.Is strategy) {
        this.strategy = strategy;
    }

}
