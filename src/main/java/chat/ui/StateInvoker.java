/*
 * Composer callback that re-runs ChatInputArea with the captured j_2 value, ChatVm,
 * NavHostController and boolean. The incoming integer is only null-checked, and the input area
 * gets the stored flags with the lowest bit set; for example, 2 becomes 3.
 */
package chat.ui;

import app.chat.ChatVm;

import f1.j_2;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.navigation.NavHostController;

public final class StateInvoker implements Function2 {
    public final j_2 state;
    public final NavHostController owner;
    public final ChatVm listener;
    public final boolean enabled;
    public final int flags;

    public StateInvoker(int i, j_2 modifier, ChatVm chatVm, NavHostController navController, boolean z) {
        this.state = modifier;
        this.owner = navController;
        this.listener = chatVm;
        this.enabled = z;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object i) {
        Composer composer = (Composer) obj;
        ((Integer) i).getClass();
        int f = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        NavHostController navController = this.owner;
        ChatVm chatVm = this.listener;
        boolean z = this.enabled;
        // The arguments follow ChatInputArea's order, with flags first and the Composer fourth,
        // which differs from the order in which the fields are stored.
        ChatScreenKt.ChatInputArea(f, this.state, chatVm, composer, navController, z);
        return Unit.INSTANCE;
    }
}
