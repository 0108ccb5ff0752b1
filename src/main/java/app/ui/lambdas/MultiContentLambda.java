/*
 * Re-invokes one of three composables with the captured target when called with a Composer and an
 * Integer, selected by kind: 0 passes target as a List to showRuleList, 1 as a NavHostController
 * to HomeScreen, and any other kind as an f1.j_2 to showLoading. Target must match the kind or the
 * cast throws when the callback runs. Each branch sends the captured flags with bit 0 set through
 * m_2.f before the call.
 */
package app.ui.lambdas;

import androidx.compose.foundation.lazy.layout.m_2;
import androidx.compose.runtime.Composer;

import app.home.HomeScreenKt;

import app.util2.PagingComponents;

import f1.j_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.navigation.NavHostController;

public final class MultiContentLambda implements Function2 {

    public final int kind;

    public final int flags;
    public final Object target;

    /**
     * Arguments arrive as flags, kind, target, not in field order.
     */
    public MultiContentLambda(int flags, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        int flags;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) firstArg;
                ((Integer) secondArg).intValue();
                flags = m_2.f(this.flags | 1);
                List list = (List) target;
                VipDetailsScreen.showRuleList(list, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) firstArg;
                ((Integer) secondArg).getClass();
                flags = m_2.f(this.flags | 1);
                HomeScreenKt.HomeScreen((NavHostController) target, composer2, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer3 = (Composer) firstArg;
                ((Integer) secondArg).getClass();
                flags = m_2.f(this.flags | 1);
                PagingComponents.showLoading((j_2) target, composer3, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
