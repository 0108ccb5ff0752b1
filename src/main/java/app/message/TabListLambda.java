/*
 * LazyColumn content builder for one message tab. It registers one row per letter in the list view
 * model. Each row is drawn by MessageListItem with the edit model, owner id and NavHostController
 * captured at construction.
 */
package app.message;

import androidx.compose.foundation.lazy.layout.g1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavHostController;

public final class TabListLambda implements Function1 {
    public final MessageListViewModel viewModel;
    public final MessageEditViewModel editViewModel;
    public final int ownerId;
    public final NavHostController navController;

    public TabListLambda(MessageListViewModel viewModel, MessageEditViewModel editViewModel, int ownerId, NavHostController navController) {
        this.viewModel = viewModel;
        this.editViewModel = editViewModel;
        this.ownerId = ownerId;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj) {
        z.z_2 lazyListBuilder = (z.z_2) obj;
        // Throws if the builder receiver is null, before any rows are added.
        Intrinsics.checkNotNullParameter(lazyListBuilder, "$this$LazyColumn");
        MessageListViewModel msgListVm = this.viewModel;
        d1.s_2 letters = msgListVm.letters;
        // The count is taken from the letters collection at call time. An empty collection
        // registers no rows.
        int count = letters.size();
        g1_2 keyProvider = new g1_2(3, letters);
        // The row builder receives the same letters collection that gave the count, so row indexes
        // match it.
        MessageListItem contentBuilder = new MessageListItem(letters, msgListVm, editViewModel, ownerId, navController);
        b1.a_2 composableContent = new b1.a_2(-1091073711, contentBuilder, true);
        lazyListBuilder.c(count, null, keyProvider, composableContent);
        return Unit.INSTANCE;
    }
}
