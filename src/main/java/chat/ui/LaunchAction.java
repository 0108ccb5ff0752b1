/*
 * No-argument callback that hands a ScrollToTopJob for the captured ChatVm to g_2.c in the
 * captured scope, then returns Unit.
 */
package chat.ui;

import app.chat.ChatVm;

import app.network2.g_2;

import kotlin.jvm.functions.Function0;

import jk.c_2;

import kotlin.Unit;

public final class LaunchAction implements Function0 {
    public final c_2 scope;
    public final ChatVm viewModel;

    public LaunchAction(c_2 coroutineScope, ChatVm chatVm) {
        this.scope = coroutineScope;
        this.viewModel = chatVm;
    }

    @Override
    public final Object invoke() {
        g_2.c(this.scope, null, null, new ScrollToTopJob(this.viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
