/*
 * When not selected, resets the ChatVm and starts loading history for a new index. It cancels the
 * current load job, sets the load state to Init, empties messages and notices, sets the mode to
 * index and calls loadMore with the captured scope. When selected is true, invoke does nothing.
 */
package chat.ui;

import app.chat.ChatVm;
import app.sport.fetch.LoadState;

import kotlinx.coroutines.Job;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class ResetAction implements Function0<Unit> {
    public final boolean selected;
    public final ChatVm viewModel;
    public final int index;
    public final CoroutineScope scope;

    public ResetAction(boolean selected, ChatVm chatVm, int index, CoroutineScope coroutineScope) {
        this.selected = selected;
        this.viewModel = chatVm;
        this.index = index;
        this.scope = coroutineScope;
    }

    @Override
    public final Unit invoke() {
        // Switching to another index: stop the running load, clear the lists and load again
        if (!selected) {
            ChatVm chatVm = viewModel;
            CoroutineScope coroutineScope = scope;
            // A null loadJob means no load is running, so cancelling is skipped.
            Job loadJob = chatVm.loadJob;
            if (loadJob != null) {
                loadJob.cancel((java.util.concurrent.CancellationException) null);
            }
            // The state and both lists are reset before setMode and loadMore, so the new load
            // starts from an empty Init state rather than adding to the previous mode's items.
            app.chat.ChatHistoryPagingKt.setLoadState(chatVm, LoadState.Init.INSTANCE);
            chatVm.getMessages().clear();
            chatVm.getNotices().clear();
            Integer integer = index;
            chatVm.setMode(integer);
            app.chat.ChatHistoryPagingKt.loadMore(chatVm, coroutineScope);
        }
        return Unit.INSTANCE;
    }
}
