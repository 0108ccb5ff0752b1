/*
 * Resets a gesture selection to empty: invoke sets the completion flag to false and the selected
 * count to zero, empties the connections list and clears the connected flag on every dot. The
 * lists are changed in place, so every holder of the same list objects sees the reset.
 */
package app.lock;

import androidx.compose.runtime.MutableState;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearSelectionAction implements Function0 {
    public final List $connections;
    public final List $dots;
    public final MutableState $isComplete$delegate;
    public final MutableState $selectedCount$delegate;

    public ClearSelectionAction(List connections, List dots, MutableState mutableState, MutableState mutableState2) {
        this.$connections = connections;
        this.$dots = dots;
        this.$isComplete$delegate = mutableState;
        this.$selectedCount$delegate = mutableState2;
    }

    @Override
    public final Object invoke() {
        Boolean bool = Boolean.FALSE;
        this.$isComplete$delegate.setValue(bool);
        Integer count = 0;
        this.$selectedCount$delegate.setValue(count);
        this.$connections.clear();
        // Dots stay in their list and only lose their connected flag, so a drawer that rebuilds
        // its grid only for an empty list keeps the existing grid.
        Iterator it = this.$dots.iterator();
        while (it.hasNext()) {
            ((DotInfo) it.next()).connected = false;
        }
        return Unit.INSTANCE;
    }
}
