/*
 * Composer callback that re-runs ChatFooterBar with the captured j_2 value, ChatVm,
 * NavHostController and boolean. The incoming integer is only null-checked, and the footer gets
 * the stored flags with the lowest bit set; for example, 0 becomes 1.
 */
package chat.ui;

import app.chat.ChatVm;

import f1.j_2;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.navigation.NavHostController;

public final class ListItemInvoker implements Function2 {
    public final j_2 state;
    public final ChatVm listener;
    public final NavHostController owner;
    public final boolean enabled;
    public final int flags;

    public ListItemInvoker(int i, j_2 modifier, ChatVm chatVm, NavHostController navController, boolean z) {
        this.state = modifier;
        this.listener = chatVm;
        this.owner = navController;
        this.enabled = z;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object i) {
        Composer composer = (Composer) obj;
        ((Integer) i).getClass();
        int f = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        ChatVm chatVm = this.listener;
        NavHostController navController = this.owner;
        boolean z = this.enabled;
        // The arguments follow ChatFooterBar's order: flags first, then the j_2 value, the ChatVm,
        // the Composer, the NavHostController and the boolean.
        ChatScreenKt.ChatFooterBar(f, this.state, chatVm, composer, navController, z);
        return Unit.INSTANCE;
    }
}
