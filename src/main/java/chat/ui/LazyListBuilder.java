package chat.ui;

import app.chat.ChatVm;
import app.di.module.MultiDefinition;
import app.home.FootKeyProvider;
import app.sport.fetch.LoadState;
import app.ui.StepLoadLambda;

import chat.tipoff.TipOffVm;

import com.dravitro.business.sport.chat.bean.ChatMsgItem;

import d1.s_2;

import ih.l_2;

import jh.k_2;

import jk.c_2;

import ug.b0_2;

import app.lazy.state.z_2;

import z4.w_2;

public final class LazyListBuilder implements l_2 {
    public final ChatVm viewModel;
    public final c_2 items;
    public final w_2 composer;
    public final TipOffVm callbacks;

    public LazyListBuilder(ChatVm chatVm, c_2 coroutineScope, w_2 navController, TipOffVm tipOffVm) {
        this.viewModel = chatVm;
        this.items = coroutineScope;
        this.composer = navController;
        this.callbacks = tipOffVm;
    }

    @Override
    public final Object invoke(Object obj) {
        z_2 lazyScope = (z_2) obj;
        k_2.f(lazyScope, "$this$LazyColumn");
        ChatVm chatVm = this.viewModel;
        // Connection state is read once per build, and Error, Over and Loading each add one item
        // before the messages while other states add none.
        LoadState loadState = (LoadState) chatVm.connectionState.getValue();
        if (k_2.a(loadState, LoadState.Error.INSTANCE)) {
            StepLoadLambda stepLoadLambda = new StepLoadLambda(1);
            LoadMoreFooter loadMoreFooter = new LoadMoreFooter(this.items, chatVm);
            // Only the error item receives the coroutine scope and the view model.
            z_2.f(lazyScope, null, stepLoadLambda, new b1.a_2(38845194, loadMoreFooter, true), 1);
        } else if (k_2.a(loadState, LoadState.Over.INSTANCE)) {
            z_2.f(lazyScope, null, new StepLoadLambda(1), ChatItemLambdas.noMoreDataLambda, 1);
        } else if (k_2.a(loadState, LoadState.Loading.INSTANCE)) {
            z_2.f(lazyScope, null, new StepLoadLambda(1), ChatItemLambdas.loadingLambda, 1);
        }
        MultiDefinition multiDefinition = new MultiDefinition(1);
        s_2<ChatMsgItem> messages = chatVm.messages;
        // Size is captured once here, and the key and content lambdas read the same messages list.
        int size = messages.size();
        ChatItemKeyLambda chatItemKeyLambda = new ChatItemKeyLambda(multiDefinition, messages);
        ChatLambdaAdapter chatLambdaAdapter = new ChatLambdaAdapter(0, messages);
        ChatMessageItemContent chatMessageItemContent = new ChatMessageItemContent(messages, this.composer, this.callbacks);
        lazyScope.c(size, chatItemKeyLambda, chatLambdaAdapter, new b1.a_2(-1091073711, chatMessageItemContent, true));
        // A trailing spacer item is always added last, even when messages is empty.
        z_2.f(lazyScope, null, new FootKeyProvider(1), ChatItemLambdas.spacerLambda, 1);
        return b0_2.a;
    }
}
