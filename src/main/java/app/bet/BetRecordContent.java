/*
 * Replays BetRecordItem for the BetRecordBean captured at construction each time it is invoked
 * with a Composer. The Integer second argument is unboxed but ignored.
 */
package app.bet;

import androidx.compose.runtime.Composer;

import com.dravitro.bean.BetRecordBean;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class BetRecordContent implements Function2 {
    public final BetRecordBean betRecord;
    public final int changed;

    public BetRecordContent(BetRecordBean betRecordBean, int changed) {
        this.betRecord = betRecordBean;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The stored changed mask gets its lowest bit set and goes through Compose's
        // updateChangedFlags. The changed value passed to invoke plays no part.
        BetRecordItemKtKt.BetRecordItem(this.betRecord, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
