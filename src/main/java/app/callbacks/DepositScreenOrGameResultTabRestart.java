/*
 * Redraws one of two screens in a Composer, chosen by kind. Kind 0 draws the deposit amount screen
 * from a DepositVm and a DepositTypeBean. Any other kind draws the game result tab from an f1.j_2
 * value and a GameResultVm. The untyped depositor and deposit fields are cast for each kind, so
 * the constructor arguments must match the kind given with them.
 */
package app.callbacks;

import app.deposit.DepositVm;
import app.sport.gamelist.TabScreens;
import app.sport.result.GameResultVm;
import com.dravitro.bean.DepositTypeBean;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DepositScreenOrGameResultTabRestart implements Function2 {
    public final int kind;
    public final androidx.navigation.NavHostController owner;
    public final Object depositor;
    public final Object deposit;
    public final int flags;

    public DepositScreenOrGameResultTabRestart(androidx.navigation.NavHostController owner, Object depositor, Object deposit, int flags, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.depositor = depositor;
        this.deposit = deposit;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object value, Object param) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value;
        Integer it = (Integer) param;
        switch (kind) {
            case 0: {
                // Kind 0 unboxes the Integer argument, and the other kind only calls getClass on
                // it. Neither branch uses the value, but a null argument throws
                // NullPointerException in both.
                it.intValue();
                // Both branches set the lowest bit of flags before updateChangedFlags, so flags 0
                // reach the screen as updateChangedFlags(1).
                int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                androidx.navigation.NavHostController owner = this.owner;
                DepositAmountScreenKt.DepositScreen(owner, (DepositVm) depositor, (DepositTypeBean) deposit, composer, i);
                return Unit.INSTANCE;
            }
            default: {
                it.getClass();
                int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                TabScreens.GameResultTab(owner, (f1.j_2) depositor, (GameResultVm) deposit, composer, i);
                return Unit.INSTANCE;
            }
        }
    }
}
