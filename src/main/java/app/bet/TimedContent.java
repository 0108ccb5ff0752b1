/*
 * Composes one of two views from a target object plus a long value, chosen by kind. Kind 0 calls
 * RecordContent with a BetRecordVm, and any other kind calls DateFilterDialog with a DateFilter.
 * The target's runtime type must match kind or the cast throws. The incoming Integer is unboxed
 * and discarded, while the stored changed mask, with bit 0 set, goes through updateChangedFlags.
 */
package app.bet;

import androidx.compose.runtime.Composer;

import app.categorychips.DateFilter;

import app.categorychips.DateFilterComposables;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class TimedContent implements Function2 {
    public final int kind;
    public final Object target;
    /**
     * Forwarded unchanged as the long argument of whichever composable kind selects.
     */
    public final long value;
    public final int changed;

    public TimedContent(Object target, long value, int changed, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        int kind = this.kind;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0:
                BetRecordUi.RecordContent((BetRecordVm) this.target, this.value, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                DateFilterComposables.DateFilterDialog((DateFilter) this.target, this.value, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
