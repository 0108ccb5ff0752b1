/*
 * Composer callback that dispatches on kind. Kind 0 redraws the join tip view for a ChatVm. Kind 1
 * passes its function pair to a Koin compose scope helper and returns that helper's result. Any
 * other kind redraws the trade record list. Kind 0 and the default branch set the force bit on
 * flags before passing them on.
 */
package chat.ui;

import app.chat.ChatVm;
import app.trade.ui.TradeRecordViewKt;
import app.trade.ui.TradeRecordVm;

import f1.j_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.koin.compose.scope.KoinScopeKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.navigation.NavHostController;

public final class ContentInvoker implements Function2 {

    public final int kind;
    public final int flags;
    public final Object first;
    public final Object second;

    public ContentInvoker(int i, int i2, Object obj, Object obj2) {
        this.kind = i2;
        this.flags = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object i) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        switch (kind) {
            case 0:
                ((Integer) i).intValue();
                int f = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                JoinTipViewKt.JoinTipView((ChatVm) this.first, (j_2) this.second, composer, f);
                return Unit.INSTANCE;
            case 1:
                // Unlike the other branches, this one forwards the incoming integer as a value,
                // and it passes flags without the force bit.
                return KoinScopeKt.b((Function1) this.first, (Function2) this.second, this.flags, composer, ((Integer) i).intValue());
            default:
                ((Integer) i).intValue();
                int f3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // Any kind above 1 expects a NavHostController and a TradeRecordVm.
                TradeRecordViewKt.ListContentViewNew((NavHostController) this.first, (TradeRecordVm) this.second, composer, f3);
                return Unit.INSTANCE;
        }
    }
}
