/*
 * Replays one of two composables with three captured arguments when invoked with a Composer. Kind
 * 0 calls VipDialog with a PrivilegesVM, its view state and a Function0. Any other kind calls
 * SportHomeView with navigation, the sport home view model and a BalanceVm. Casts happen only at
 * invoke time, so a wrong pairing with kind surfaces there as ClassCastException.
 */
package app.recharge;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.home2.SportHomeVm;

import app.sport.gamelist.SportHomeViewKt;

import app.ui.bonus.PrivilegesVM;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import privileges.PrivilegesViewState;

import ixlevio.BalanceVm;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.navigation.NavHostController;

public final class VipDialogOrSportHomeRestart implements Function2 {

    public final int kind;

    public final Object arg1;

    public final Object arg2;

    public final Object arg3;

    public final int flags;

    /**
     * Parameter order is args, flags, kind, unlike DialogWithdrawOrderWebRestart, which takes flags and kind
     * first.
     */
    public VipDialogOrSportHomeRestart(Object arg1, Object arg2, Object arg3, int flags, int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Number) obj2).intValue();
                // Each branch ORs in the lowest bit before updateChangedFlags, so flags 4 goes in
                // as 5. The Int argument is unboxed and then dropped.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                VipDialogKt.VipDialog((PrivilegesVM) this.arg1, (PrivilegesViewState) this.arg2, (Function0) this.arg3, (Composer) obj, changed);
                return Unit.INSTANCE;
            default:
                ((Number) obj2).intValue();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                SportHomeViewKt.SportHomeView((NavHostController) this.arg1, (SportHomeVm) this.arg2, (BalanceVm) this.arg3, (Composer) obj, changed2, 0);
                return Unit.INSTANCE;
        }
    }
}
