package chat.ui;

import app.chat.ChatVm;

import f1.j_2;

import ih.p_2;

import t0.k_2;

import ug.b0_2;

import z4.w_2;

public final class ListItemInvoker implements p_2 {
    public final j_2 state;
    public final ChatVm listener;
    public final w_2 owner;
    public final boolean enabled;
    public final int flags;

    /**
     * Flags come first in the constructor, and the other values are forwarded unchanged.
     */
    public ListItemInvoker(int i, j_2 modifier, ChatVm chatVm, w_2 navController, boolean z) {
        this.state = modifier;
        this.listener = chatVm;
        this.owner = navController;
        this.enabled = z;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object i) {
        k_2 composer = (k_2) obj;
        ((Integer) i).getClass();
        int f = androidx.compose.foundation.lazy.layout.m_2.f(flags | 1);
        ChatVm chatVm = this.listener;
        w_2 navController = this.owner;
        boolean z = this.enabled;
        // ChatFooterBar takes flags first and the composer between chatVm and navController.
        ChatScreenKt.ChatFooterBar(f, this.state, chatVm, composer, navController, z);
        return b0_2.a;
    }
}
