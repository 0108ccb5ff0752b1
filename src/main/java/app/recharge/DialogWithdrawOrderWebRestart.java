/*
 * Holds one composable call with its two arguments and flag word, and replays it when invoked with
 * a Composer. kind picks the target only at invoke time. arg1 and arg2 are cast to that target's
 * parameter types there, so a kind that does not match its arguments fails with ClassCastException
 * on invocation, not on construction.
 */
package app.recharge;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.bonus.PrivilegesVM;

import kotlin.jvm.functions.Function2;

import privileges.PrivilegesViewState;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import web.WebScreenKt;

import web.WebViewModel;

import withdraworder.WithdrawOrderScreenKt;

import withdraworder.WithdrawOrderViewModel;

import androidx.navigation.NavHostController;

/**
 * kind 0 renders DialogContent, 1 renders WithdrawOrderPage, any other value renders WebScaffold.
 * arg1 is a PrivilegesVM for kind 0 but a NavHostController for the others.
 */
public final class DialogWithdrawOrderWebRestart implements Function2 {

    public final int kind;

    public final Object arg1;

    public final Object arg2;

    public final int flags;

    /**
     * Arguments come in the order flags, kind, arg1, arg2. The fields are final, so one instance
     * always replays the same call.
     */
    public DialogWithdrawOrderWebRestart(int flags, int kind, Object arg1, Object arg2) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Number) obj2).intValue();
                // The lowest bit is ORed in before updateChangedFlags, so flags 6 enters as 7 and
                // flags 0 as 1. The second invoke argument is unboxed only as a type check; its
                // value is never used.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                VipDialogKt.DialogContent((PrivilegesVM) this.arg1, (PrivilegesViewState) this.arg2, (Composer) obj, changed);
                return Unit.INSTANCE;
            case 1:
                ((Number) obj2).intValue();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                WithdrawOrderScreenKt.WithdrawOrderPage((NavHostController) this.arg1, (WithdrawOrderViewModel) this.arg2, (Composer) obj, changed2, 0);
                return Unit.INSTANCE;
            default:
                ((Number) obj2).intValue();
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                WebScreenKt.WebScaffold((NavHostController) this.arg1, (WebViewModel) this.arg2, (Composer) obj, changed3);
                return Unit.INSTANCE;
        }
    }
}
