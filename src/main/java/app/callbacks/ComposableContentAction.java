/*
 * Restart lambda for two composables, picked by mode. Mode 0 re-invokes VirtualWalletScreen with a
 * NavHostController and a WithdrawVm. Any other mode re-invokes WelfareCenterItemView with a
 * WelfareCenterBean and a Function1. Both pass the supplied Composer and the flags captured at
 * construction.
 */
package app.callbacks;

import com.dravitro.bean.WelfareCenterBean;

import wallet.withdraw.WithdrawVm;
import welfare.WelfareCenterItemViewKt;

public final class ComposableContentAction implements kotlin.jvm.functions.Function2 {
    public final Object content;
    public final Object action;
    public final int flags;
    public final int mode;

    public ComposableContentAction(int flags, int mode, Object content, Object action) {
        this.mode = mode;
        this.content = content;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int mode = this.mode;
        androidx.compose.runtime.Composer currentComposer = (androidx.compose.runtime.Composer) composer;
        Integer changedValue = (Integer) changed;
        switch (mode) {
            case 0:
                {
                    // The changed argument is only dereferenced, so a null there throws a
                    // NullPointerException; its value is otherwise unused.
                    changedValue.getClass();
                    // The stored flags get their lowest bit set before updateChangedFlags runs,
                    // e.g. 6 becomes 7.
                    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    VirtualWalletPageKt.VirtualWalletScreen((androidx.navigation.NavHostController) this.content, (WithdrawVm) this.action, currentComposer, updatedFlags, 0);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    changedValue.intValue();
                    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    WelfareCenterItemViewKt.WelfareCenterItemView((WelfareCenterBean) this.content, (kotlin.jvm.functions.Function1) this.action, currentComposer, updatedFlags);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
