/*
 * Calls one of three two-object composables again, chosen by kind. Kind 0 calls AddCommonScreen
 * with a NavController and an AddCommonVm. Kind 1 calls TimedEffect with a StatusState and a
 * Function0. Any other value calls BetRecordUi.DayTotalRow with a Modifier and a
 * BetRecordDaysTotal. Every branch forwards the Composer it receives and the stored flags with bit
 * 0 set.
 */
package app.callbacks;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.bet.BetRecordUi;
import app.compose.StatusState;
import accountscreen.AddCommonScreenKt;
import app.compose.StatusStateKt;
import app.sport.content.AddCommonVm;
import com.dravitro.bean.BetRecordDaysTotal;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.navigation.NavController;

public final class ComposeRecordFunction implements Function2 {
    public final Object navigator;
    public final Object data;
    public final int kind;
    public final int flags;

    /**
     * The argument order differs from the field order: flags comes first and kind second, so
     * swapping them at a call site would select the wrong composable.
     */
    public ComposeRecordFunction(int n, int n2, Object object, Object object2) {
        this.kind = n2;
        this.navigator = object;
        this.data = object2;
        this.flags = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Number)object2).intValue();
        switch (this.kind) {
            case 0: {
                int n = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                AddCommonVm addCommonVm = (AddCommonVm)this.data;
                AddCommonScreenKt.AddCommonScreen((NavController)this.navigator, addCommonVm, composer, n);
                return Unit.INSTANCE;
            }
            case 1: {
                int n = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                StatusStateKt.TimedEffect((StatusState)this.navigator, (Function0)this.data, composer, n);
                return Unit.INSTANCE;
            }
        }
        int n = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        BetRecordUi.INSTANCE.DayTotalRow((androidx.compose.ui.Modifier)this.navigator, (BetRecordDaysTotal)this.data, composer, n);
        return Unit.INSTANCE;
    }
}
