package app.callbacks;

import android.util.Range;

import app.wallet.account.CentralWithdrawVm;
import app.wallet.virtual.AddVirtualVm;
import t0.MutableState;
import ug.Unit;

/**
 * Restart lambda for a composable. obj is the Composer. changed gets its low bit set before it is
 * passed on, the same on every restart.
 */
public final class DispatchFunction2 implements ih.Function2 {

    public final int kind;
    public final Object first;
    public final androidx.lifecycle.o0_2 viewModel;
    public final Object third;
    public final int changed;

    public DispatchFunction2(Object first, androidx.lifecycle.o0_2 viewModel, Object third, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.viewModel = viewModel;
        this.third = third;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        t0.Composer composer = (t0.Composer) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                {
                    int flags = androidx.compose.foundation.lazy.layout.m_2.f(this.changed | 1);
                    VirtualCardAddKt.AddVirtualCard((String) first, (AddVirtualVm) viewModel, (MutableState) third, composer, flags);
                    return Unit.a;
                }
            default:
                {
                    int flags = androidx.compose.foundation.lazy.layout.m_2.f(this.changed | 1);
                    // Every kind other than 0 lands here, so first, viewModel and third must match
                    // renderAmountInput's parameter types.
                    WithdrawComposables.renderAmountInput((Range) first, (CentralWithdrawVm) viewModel, (k1.k_2) third, composer, flags);
                    return Unit.a;
                }
        }
    }
}
