/*
 * Restartable composable body that draws one of three screens from two captured values, chosen by
 * kind. Kind 0 draws the message screen, kind 1 the barrage toggle of a game detail, and any other
 * kind the transaction detail. Every branch casts the Composer and sets the low bit of the stored
 * changed mask through m_2.f. It then passes both captured values, followed by the Composer and
 * the mask.
 */
package app.message;

import androidx.compose.foundation.lazy.layout.m_2;
import androidx.compose.runtime.Composer;

import gamedetail.BarrageToggleKt;
import gamedetail.GameDetailVm;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import transaction.detail.TransactionDetailKt;
import transaction.detail.TransactionDetailState;

import androidx.navigation.NavHostController;

public final class StackedContentLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final int changed;

    /**
     * The changed mask and kind come first and the two screen arguments last. first and second
     * must match the types that the chosen kind casts them to.
     */
    public StackedContentLambda(int changed, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int f = m_2.f(this.changed | 1);
                NavHostController navController = (NavHostController) this.first;
                MessageEditViewModel editViewModel = (MessageEditViewModel) this.second;
                MessageScreenKt.MessageScreen(navController, editViewModel, composer, f);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int f2 = m_2.f(this.changed | 1);
                GameDetailVm vm = (GameDetailVm) this.first;
                f1.j_2 mod = (f1.j_2) this.second;
                // Here the view model comes first and the f1.j_2 value second. This is the reverse
                // of ThreeWayContentLambda kind 0, where f1.j_2 is first.
                BarrageToggleKt.BarrageToggle(vm, mod, composer2, f2);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int f3 = m_2.f(this.changed | 1);
                NavHostController navController = (NavHostController) this.first;
                TransactionDetailState state = (TransactionDetailState) this.second;
                TransactionDetailKt.TransactionDetail(navController, state, composer3, f3);
                return Unit.INSTANCE;
            }
        }
    }
}
