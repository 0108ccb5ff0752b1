/*
 * Replays DateFilterBar with the captured modifier, date list, selected date and selection
 * function whenever it is invoked with a Composer. The Integer argument is unboxed and ignored.
 */
package app.sport.gamelist;

import androidx.compose.runtime.Composer;

import com.dravitro.bean.GameDateTypeBean;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class DateListContent implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Declared as Object, but the constructor only accepts a List, and invoke casts it back to
     * List before the call.
     */
    public final Object dates;
    public final GameDateTypeBean selected;
    public final Function1 onSelect;
    public final int changed;

    public DateListContent(androidx.compose.ui.Modifier modifier, List dates, GameDateTypeBean selected, Function1 onSelect, int changed) {
        this.modifier = modifier;
        this.dates = dates;
        this.selected = selected;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        androidx.compose.ui.Modifier modifier = this.modifier;
        Object dates = this.dates;
        GameDateTypeBean selected = this.selected;
        Function1 onSelect = this.onSelect;
        // The last argument is fixed at 0 whatever the stored fields hold. The changed mask gets
        // bit 0 set and goes through updateChangedFlags.
        DateFilterKt.DateFilterBar(modifier, (List) dates, selected, onSelect, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
        return Unit.INSTANCE;
    }
}
