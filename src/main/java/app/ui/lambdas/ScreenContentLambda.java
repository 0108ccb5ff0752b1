/*
 * Re-invokes one of two composables with captured arguments when called with a Composer and an
 * Integer, selected by kind. Kind 0 treats receiver, bean and items as a Modifier,
 * VipDetailsViewModel and List for showVipDetails; any other kind treats them as a
 * NavHostController, PlayBean and Function4 for LotteryContent. The Object fields are cast only
 * when the callback runs, so a mismatch with kind surfaces then as a ClassCastException.
 */
package app.ui.lambdas;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import app.lottery.LotteryDrawPanelKt;

import com.dravitro.api.PlayBean;

import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.navigation.NavHostController;

public final class ScreenContentLambda implements Function2 {

    public final int kind;

    public final Object receiver;
    public final Object bean;
    public final int index;
    public final Object items;
    public final int flags;

    public ScreenContentLambda(Object receiver, Object bean, int index, Object items, int flags, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.bean = bean;
        this.index = index;
        this.items = items;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        int flags;
        switch (kind) {
            case 0: {
                Composer composer2 = (Composer) firstArg;
                ((Integer) secondArg).getClass();
                // Both branches set bit 0 before updateChangedFlags; captured 0 enters as 1.
                flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                VipDetailsViewModel viewModel = (VipDetailsViewModel) this.bean;
                List list = (List) items;
                VipDetailsScreen.INSTANCE.showVipDetails((Modifier) receiver, viewModel, index, list, composer2, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer3 = (Composer) firstArg;
                ((Integer) secondArg).intValue();
                flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // In this branch items must be an kotlin.jvm.functions.Function4, not a List.
                LotteryDrawPanelKt.LotteryContent((NavHostController) receiver, (PlayBean) this.bean, index, (kotlin.jvm.functions.Function4) this.items, composer3, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
