package chat.ui;

import app.chat.ChatVm;

import f1.j_2;

import ih.p_2;

import t0.k_2;

import ug.b0_2;

import z4.w_2;

public final class StateInvoker implements p_2 {
    public final j_2 state;
    public final w_2 owner;
    public final ChatVm listener;
    public final boolean enabled;
    public final int flags;

    /**
     * The argument order matches ListItemInvoker, but this one draws the input area.
     */
    public StateInvoker(int i, j_2 modifier, ChatVm chatVm, w_2 navController, boolean z) {
        this.state = modifier;
        this.owner = navController;
        this.listener = chatVm;
        this.enabled = z;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object i) {
        k_2 composer = (k_2) obj;
        ((Integer) i).getClass();
        int f = androidx.compose.foundation.lazy.layout.m_2.f(flags | 1);
        w_2 navController = this.owner;
        ChatVm chatVm = this.listener;
        boolean z = this.enabled;
        // Flags go first, and the composer sits between chatVm and navController.
        ChatScreenKt.ChatInputArea(f, this.state, chatVm, composer, navController, z);
        return b0_2.a;
    }
}
