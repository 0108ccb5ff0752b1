/*
 * Restart callback that re-runs one of two screens with the same captured NavHostController. Kind
 * 0 calls GamePage with state cast to AddAlipayVm, and any other kind calls showTitledScreen with
 * state cast to DepositType. The stored flags are forwarded with bit 0 set through
 * updateChangedFlags, and the Composer comes from the caller.
 */
package app.callbacks;

import app.alipay.AddAlipayVm;
import app.deposit2.DepositType;
import app.ui.route.TitledScreenKtKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.navigation.NavHostController;

public final class ComposeLambda implements Function2 {
    public final int kind;
    public final NavHostController navigator;
    public final int flags;
    public final Object state;

    /**
     * Parameter order is navigator, state, flags, kind; both trailing ints are plain int, so
     * swapping them compiles but changes the behaviour.
     */
    public ComposeLambda(NavHostController navController, Object obj, int n, int n2) {
        this.kind = n2;
        this.navigator = navController;
        this.flags = n;

        this.state = obj;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        Integer changedArg = (Integer) object2;
        switch (this.kind) {
            case 0:
                changedArg.intValue();
                AddAlipayVm aliPayVm = (AddAlipayVm) this.state;
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // The trailing 0 is passed to GamePage unchanged on every restart.
                GameScreenKt.GamePage(this.navigator, aliPayVm, composer, changed, 0);

                return Unit.INSTANCE;
            default:
                changedArg.intValue();
                DepositType depositType = (DepositType) this.state;
                int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                TitledScreenKtKt.showTitledScreen(this.navigator, depositType, composer, changed2);

                return Unit.INSTANCE;
        }
    }
}
