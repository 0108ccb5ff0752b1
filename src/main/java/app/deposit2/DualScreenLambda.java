/*
 * Serves two different composables from one class, both built from the same four Object fields
 * cast to the types that composable takes. Kind 0 renders DepositScreenKt.DepositScreen, and every
 * other kind renders JoinFeatureKt.featureCard.
 */
package app.deposit2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.about2.JoinFeatureKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class DualScreenLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object third;
    public final Object second;
    public final int changed;
    public final Object fourth;

    /**
     * The last argument becomes kind and the fifth becomes changed, whatever their parameter
     * names; the first four fill first, second, third and fourth in order.
     */
    public DualScreenLambda(Object componentC, Object componentA, Object componentD, Object componentE, int componentB, int changed) {
        this.kind = changed;
        this.first = componentC;
        this.second = componentA;
        this.third = componentD;
        this.fourth = componentE;
        this.changed = componentB;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int _changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The fields must hold a DepositUiState, a DepositActivityViewModel, a UiState and
                // a DepositType. Other types fail with ClassCastException here rather than at
                // construction.
                DepositScreenKt.DepositScreen((DepositUiState) this.first, (DepositActivityViewModel) second, (UiState) this.third, (DepositType) this.fourth, composer, _changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int _changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // For this branch the fields must hold a Modifier, an Integer and two Strings.
                JoinFeatureKt.featureCard((Modifier) this.first, (Integer) second, (String) this.third, (String) this.fourth, composer, _changed);
                return Unit.INSTANCE;
            }
        }
    }
}
