/*
 * Restart callback for two composables, chosen by kind. Kind 0 re-runs OrderCancelContent with a
 * NavHostController owner and a DepositOrderVm state, and any other kind re-runs showBindWarning
 * with a Function0 owner and a String state. Both pass the stored flags, with bit 0 set, through
 * updateChangedFlags; the incoming changed value is unboxed and ignored.
 */
package app.callbacks;

import wallet.BindWarningDialogKt;
import app.deposit.order.DepositOrderVm;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.navigation.NavHostController;

public final class ComposeContentLambda implements Function2 {

    public final int kind;
    public final Object owner;
    public final Object state;
    public final int flags;

    /**
     * The first int is stored as flags and the second as kind. Owner and state must match the
     * types the chosen kind casts them to, or invoke throws ClassCastException.
     */
    public ComposeContentLambda(int n, int n2, Object object, Object object2) {
        this.kind = n2;
        this.owner = object;
        this.state = object2;
        this.flags = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        Integer changedArg = (Integer) object2;
        switch (this.kind) {
            case 0:
                changedArg.intValue();
                DepositOrderVm depositOrderVm = (DepositOrderVm) this.state;
                NavHostController navController = (NavHostController) this.owner;
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                OrderInfoViewKt.OrderCancelContent(navController, depositOrderVm, composer, changed);

                return Unit.INSTANCE;
            default:
                changedArg.intValue();
                String text = (String) this.state;
                Function0 function0 = (Function0) this.owner;
                int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                BindWarningDialogKt.showBindWarning(function0, text, composer, changed2);

                return Unit.INSTANCE;
        }
    }
}
