package chat.ui;

import app.chat.ChatVm;
import app.sport.fetch.LoadState;

import app.network2.s1_2;

import kotlin.jvm.functions.Function0;

import jk.c_2;

import kotlin.Unit;

public final class ResetAction implements Function0 {
    public final boolean selected;
    public final ChatVm viewModel;
    public final int index;
    public final c_2 scope;

    public ResetAction(boolean selected, ChatVm chatVm, int index, c_2 coroutineScope) {
        this.selected = selected;
        this.viewModel = chatVm;
        this.index = index;
        this.scope = coroutineScope;
    }

    /**
     * When the index is already selected, invoking this action does nothing.
     */
    @Override
    public final Object invoke() {
        // Switching to another index: stop the running load, clear the lists and load again
        if (!selected) {
            ChatVm chatVm = viewModel;
            c_2 coroutineScope = scope;
            s1_2 loadJob = chatVm.loadJob;
            // The running load is cancelled before the lists are cleared, so it does not keep
            // running alongside the new load.
            if (loadJob != null) {
                loadJob.d(null);
            }
            chatVm.updateLoadState(LoadState.Idle.INSTANCE);
            chatVm.messages.clear();
            chatVm.cachedItems.clear();
            Integer integer = index;
            // The new index is stored before loading starts, so loadMessages sees the new
            // selection.
            chatVm.selectedIndex.setValue(integer);
            chatVm.loadMessages(coroutineScope);
        }
        return Unit.INSTANCE;
    }
}
