/*
 * A Compose restart lambda that re-enters DepositScreens.DepositTypeList with the captured paging
 * result and DepositVm when its scope is run again.
 */
package app.callbacks;

import app.deposit.DepositVm;
import kotlin.Unit;

public final class DepositTypeListRestart implements kotlin.jvm.functions.Function2 {

    public final app.util2.PagingResult.Success pagingResult;
    public final DepositVm depositVm;
    public final int changed;

    public DepositTypeListRestart(app.util2.PagingResult.Success pagingResult, DepositVm depositVm, int changed) {
        this.pagingResult = pagingResult;
        this.depositVm = depositVm;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // ORing in 1 sets the lowest bit of the saved changed flags before updateChangedFlags, so
        // 0b110 becomes 0b111. The Integer argument above is unboxed and discarded.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        DepositScreens.DepositTypeList(pagingResult, depositVm, composer, flags);
        return Unit.INSTANCE;
    }
}
