package app.callbacks;

import app.deposit.DepositVm;
import ug.Unit;

/**
 * Restart lambda for DepositTypeList with the captured arguments. obj is the Composer, obj2 is
 * only cast to Integer, and changed gets its low bit set.
 */
public final class ComposableLambda2 implements ih.Function2 {

    public final h6.l0_2.d_2 pagingResult;
    public final DepositVm depositVm;
    public final int changed;

    public ComposableLambda2(h6.l0_2.d_2 pagingResult, DepositVm depositVm, int changed) {
        this.pagingResult = pagingResult;
        this.depositVm = depositVm;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        t0.Composer composer = (t0.Composer) obj;
        ((Integer) obj2).intValue();
        int flags = androidx.compose.foundation.lazy.layout.m_2.f(this.changed | 1);
        DepositScreens.DepositTypeList(pagingResult, depositVm, composer, flags);
        return Unit.a;
    }
}
