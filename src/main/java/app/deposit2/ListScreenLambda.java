/*
 * Captures a venue list, the current SelectType, a selection callback and an options list. On
 * invoke it hands them in that order to FirstDepositContentKt.showDividendSelector, with the
 * composer and the stored changed flags after their lowest bit is set and updateChangedFlags runs.
 */
package app.deposit2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ListScreenLambda implements Function2 {
    public final List items;
    public final Function1 onSelect;
    /**
     * Holds the SelectType given as the second constructor argument.
     */
    public final SelectType callbacks;
    public final int changed;
    public final List options;

    public ListScreenLambda(List venueList, SelectType selectType, Function1 onVenueSelected, List options, int i) {
        this.items = venueList;
        this.callbacks = selectType;
        this.onSelect = onVenueSelected;
        this.options = options;
        this.changed = i;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        int _changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        FirstDepositContentKt.showDividendSelector(this.items, this.callbacks, this.onSelect, this.options, composer, _changed);
        return Unit.INSTANCE;
    }
}
