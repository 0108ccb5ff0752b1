/*
 * Binds a fixed index to a selection callback: each invocation boxes the index to Integer and
 * passes it to onSelect, so many rows can share one callback.
 */
package alsarex.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectIndexAction implements Function0 {
    public final Function1 onSelect;
    public final int index;

    public SelectIndexAction(final int index, final Function1 onSelect) {
        this.onSelect = (Function1)onSelect;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        this.onSelect.invoke((Object)this.index);
        return Unit.INSTANCE;
    }
}
