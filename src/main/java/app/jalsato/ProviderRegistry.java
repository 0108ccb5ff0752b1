/*
 * Exposes a shared default Matcher, DefaultMatcher.Holder.INSTANCE, fixed once when the interface
 * initializes, plus a callback that compares two items.
 */
package app.jalsato;

import items.Item;

public interface ProviderRegistry {
    Matcher DEFAULT = createDefault();

    static Matcher createDefault() {
        DefaultMatcher.Companion.getClass();
        return DefaultMatcher.Holder.INSTANCE;
    }

    public interface SameItemCheck {
        boolean isSame(Item first, Item second);
    }
}
