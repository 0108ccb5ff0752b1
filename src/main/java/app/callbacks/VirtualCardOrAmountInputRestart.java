/*
 * A Compose restart lambda that serves two composables by kind. Kind 0 re-enters AddVirtualCard
 * with a String, an AddVirtualVm and a MutableState. Any other kind re-enters renderAmountInput
 * with a Range, a CentralWithdrawVm and a k1.k_2 value. The captured objects are cast on each
 * call, so a wrong combination fails with ClassCastException when the lambda runs.
 */
package app.callbacks;

import android.util.Range;

import app.wallet.account.CentralWithdrawVm;
import app.wallet.virtual.AddVirtualVm;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class VirtualCardOrAmountInputRestart implements kotlin.jvm.functions.Function2 {

    public final int kind;
    public final Object first;
    public final androidx.lifecycle.o0_2 viewModel;
    public final Object third;
    public final int changed;

    /**
     * changed holds the caller's flags; each invoke ORs in 1 and passes the result through
     * updateChangedFlags before re-entering.
     */
    public VirtualCardOrAmountInputRestart(Object first, androidx.lifecycle.o0_2 viewModel, Object third, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.viewModel = viewModel;
        this.third = third;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                {
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    VirtualCardAddKt.AddVirtualCard((String) first, (AddVirtualVm) viewModel, (MutableState) third, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    WithdrawComposables.renderAmountInput((Range) first, (CentralWithdrawVm) viewModel, (k1.k_2) third, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
