/*
 * Builds the chat lazy column in three steps: an optional status row chosen from the ChatVm
 * connection state, then one item per message, then a trailing spacer. Error adds a LoadMoreFooter
 * built from the captured scope and view model. Over adds a no-more-data row and Loading adds a
 * loading row, while any other state adds no status row. The status row is added first, so it sits
 * above the messages.
 */
package chat.ui;

import app.chat.ChatVm;
import app.di.module.MultiDefinition;
import app.home.FootKeyProvider;
import app.sport.fetch.LoadState;
import app.ui.StepLoadLambda;

import chat.tipoff.TipOffVm;

import com.dravitro.business.sport.chat.bean.ChatMsgItem;

import d1.s_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import jk.c_2;

import kotlin.Unit;

import app.lazy.state.z_2;

import androidx.navigation.NavHostController;

public final class LazyListBuilder implements Function1 {
    public final ChatVm viewModel;
    public final c_2 items;
    public final NavHostController composer;
    public final TipOffVm callbacks;

    public LazyListBuilder(ChatVm chatVm, c_2 coroutineScope, NavHostController navController, TipOffVm tipOffVm) {
        this.viewModel = chatVm;
        this.items = coroutineScope;
        this.composer = navController;
        this.callbacks = tipOffVm;
    }

    @Override
    public final Object invoke(Object obj) {
        z_2 lazyScope = (z_2) obj;
        Intrinsics.checkNotNullParameter(lazyScope, "$this$LazyColumn");
        ChatVm chatVm = this.viewModel;
        // The state is read once per build, so a change in connection state only shows once the
        // list is built again.
        LoadState loadState = (LoadState) chatVm.connectionState.getValue();
        if (Intrinsics.areEqual(loadState, LoadState.Error.INSTANCE)) {
            StepLoadLambda stepLoadLambda = new StepLoadLambda(1);
            LoadMoreFooter loadMoreFooter = new LoadMoreFooter(this.items, chatVm);
            z_2.f(lazyScope, null, stepLoadLambda, new b1.a_2(38845194, loadMoreFooter, true), 1);
        } else if (Intrinsics.areEqual(loadState, LoadState.Over.INSTANCE)) {
            z_2.f(lazyScope, null, new StepLoadLambda(1), ChatItemLambdas.noMoreDataLambda, 1);
        } else if (Intrinsics.areEqual(loadState, LoadState.Loading.INSTANCE)) {
            z_2.f(lazyScope, null, new StepLoadLambda(1), ChatItemLambdas.loadingLambda, 1);
        }
        MultiDefinition multiDefinition = new MultiDefinition(1);
        s_2<ChatMsgItem> messages = chatVm.messages;
        // The count is taken from the same messages list that the key, type and content lambdas
        // read, so their indexes stay within that list.
        int size = messages.size();
        ChatItemKeyLambda chatItemKeyLambda = new ChatItemKeyLambda(multiDefinition, messages);
        ChatLambdaAdapter chatLambdaAdapter = new ChatLambdaAdapter(0, messages);
        ChatMessageItemContent chatMessageItemContent = new ChatMessageItemContent(messages, this.composer, this.callbacks);
        // Each message is drawn by ChatMessageItemContent, which receives the NavHostController in
        // the composer field and the TipOffVm in the callbacks field.
        lazyScope.c(size, chatItemKeyLambda, chatLambdaAdapter, new b1.a_2(-1091073711, chatMessageItemContent, true));
        // Because the spacer is added after the messages, it is always the last entry in the
        // column.
        z_2.f(lazyScope, null, new FootKeyProvider(1), ChatItemLambdas.spacerLambda, 1);
        return Unit.INSTANCE;
    }
}
