/*
 * Compose content callback that holds two arguments and forwards them, with the Composer it
 * receives, to one of four composables chosen by kind: the rewards list, a Koin application, the
 * trade-record screen or the feedback screen. Both arguments are stored as Object and cast per
 * kind, so a mismatched pairing throws ClassCastException at invoke time.
 */
package activity.checkin;

import androidx.compose.runtime.Composer;

import app.trade.ui.TradeRecordViewKtKt;
import app.trade.ui.TradeRecordVm;

import feedback.MyFeedbackViewKt;
import feedback2.FeedbackViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.koin.compose.KoinApplicationKt;

import androidx.navigation.NavHostController;

/**
 * 多参数(指至少传递两个参数)的内容区组合Lambda封装
 */
public final class ComposeMultiLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final int changed;

    public ComposeMultiLambda(int changed, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3;
        int i = this.kind;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        // Kind 0 expects two Lists, kind 2 a NavHostController with a TradeRecordVm, and any other kind a NavHostController
        // with a FeedbackViewModel.
        switch (i) {
            case 0:
                // The call-time int is read only to unbox it; every branch takes its flags from
                // the stored changed mask with bit 0 set.
                num.intValue();
                int f = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SignInScreenKt.showRewards((List) this.first, (List) this.second, composer, f);
                obj3 = Unit.INSTANCE;
                break;
            case 1:
                int intValue = num.intValue();
                // Kind 1 returns straight away, passing first as the Function1 and second as the
                // Function2 content; like the other branches, its result is Unit.
                KoinApplicationKt.KoinApplication(
                        (Function1) this.first,
                        (Function2) this.second,
                        composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1)
                );
                return Unit.INSTANCE;
            case 2:
                num.getClass();
                int f2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The trailing 0 is the defaults mask, as in the MyFeedbackView call, so no
                // parameter falls back to its default value.
                TradeRecordViewKtKt.TradeRecordScreen((NavHostController) this.first, (TradeRecordVm) this.second, composer, f2, 0);
                obj3 = Unit.INSTANCE;
                break;
            default:
                num.getClass();
                int f3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MyFeedbackViewKt.MyFeedbackView((NavHostController) this.first, (FeedbackViewModel) this.second, composer, f3, 0);
                obj3 = Unit.INSTANCE;
                break;
        }
        return obj3;
    }

}
