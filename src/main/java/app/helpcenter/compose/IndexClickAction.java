/*
 * Click handler that boxes its stored index as an Integer, passes it to the onSelect callback and
 * returns Unit.
 */
package app.helpcenter.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IndexClickAction implements Function0 {
    public final Function1 onSelect;
    public final int index;

    /**
     * The index comes first and the callback second, the reverse of the field order.
     */
    public IndexClickAction(int idx, Function1 callback) {
        this.onSelect = callback;
        this.index = idx;
    }

    @Override
    public final Object invoke() {
        int currentIndex = this.index;
        Integer boxed = Integer.valueOf(currentIndex);
        this.onSelect.invoke(boxed);
        return Unit.INSTANCE;
    }
}
