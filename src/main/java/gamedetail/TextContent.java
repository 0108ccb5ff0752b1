/*
 * Replays a single-argument composable with kind choosing the target. Kind 0 draws a sport icon
 * for a string; any other kind draws a date range picker for a SettleBetRecordVm. The field named
 * text holds that one argument in either case and is cast only at invoke time.
 */
package gamedetail;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.settle.ui.DateRangePickerKtKt;

import app.settle.ui.SettleBetRecordVm;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class TextContent implements Function2 {
    public final int kind;
    public final Object text;
    public final int flags;

    /**
     * Order is flags, kind, then the argument.
     */
    public TextContent(int flags, int kind, Object text) {
        this.kind = kind;
        this.text = text;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (this.kind) {
            case 0:
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                SportTypeIconKt.drawSportIcon((String) this.text, composer, changed);
                return Unit.INSTANCE;
            default:
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                DateRangePickerKtKt.dateRangePicker((SettleBetRecordVm) this.text, composer, changed2);
                return Unit.INSTANCE;
        }
    }
}
