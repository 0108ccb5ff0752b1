/*
 * Serves as a composable callback taking a Composer and an Integer that draws one of three pieces
 * of UI chosen by kind: the bind screen for kind 0, the shared order content for kind 1 and a
 * feedback item for any other kind. Each branch sets the lowest bit of the stored flags, passes
 * them through updateChangedFlags, and hands the result with the composer and the stored data and
 * extra objects to that composable. The Integer argument is only dereferenced, so a null there
 * throws before anything is drawn.
 */
package app.callbacks;

import androidx.compose.runtime.Composer;

import com.dravitro.bean.MyFeedbackBean;
import com.dravitro.business.sport.chat.bean.ChatMsgItem;

import chat.ui.OrderMessageComposablesKt;
import feedback.FeedbackScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.navigation.NavController;
import app.wallet.virtual.AddVirtualVm;

public final class ChatFeedDispatcher implements Function2 {
    public final int kind;
    public final Object data;
    public final Object extra;
    public final int flags;

    /**
     * Arguments arrive as flags, kind, data, extra, which differs from the field order.
     */
    public ChatFeedDispatcher(int flags, int kind, Object data, Object extra) {
        this.kind = kind;
        this.data = data;
        this.extra = extra;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        switch (kind) {
            case 0: {
                ((Integer) obj2).getClass();
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                NavController navController = (NavController) data;
                AddVirtualVm viewModel = (AddVirtualVm) extra;
                // Kind 0 casts the nav controller down to NavHostController, so a controller of
                // another NavController type fails here.
                BindScreenKt.BindScreen((androidx.navigation.NavHostController) navController, viewModel, composer, updatedFlags, 0);
                return Unit.INSTANCE;
            }
            case 1: {
                ((Integer) obj2).intValue();
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                NavController nav = (NavController) data;
                ChatMsgItem item = (ChatMsgItem) extra;
                OrderMessageComposablesKt.shareOrderContent(nav, item, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                ((Integer) obj2).intValue();
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                MyFeedbackBean item = (MyFeedbackBean) data;
                // In this branch extra must be a Function0, which is passed to the feedback item
                // as its callback.
                Function0 extra = (Function0) this.extra;
                FeedbackScreenKt.showFeedbackItem(item, extra, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
