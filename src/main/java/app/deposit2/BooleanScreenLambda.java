/*
 * Holds a flag, a toggle callback and a changed-flags word. On invoke it passes them with the
 * given composer to FirstDepositContentKt.showSubmitButton, after setting the lowest bit of the
 * stored changed value and running it through updateChangedFlags.
 */
package app.deposit2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class BooleanScreenLambda implements Function2 {
    public final boolean flag;
    public final Function0 onToggle;
    public final int changed;

    public BooleanScreenLambda(boolean flag, Function0 onToggle, int changed) {
        this.flag = flag;
        this.onToggle = onToggle;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        int _changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        FirstDepositContentKt.showSubmitButton(this.flag, this.onToggle, composer, _changed);
        return Unit.INSTANCE;
    }
}
