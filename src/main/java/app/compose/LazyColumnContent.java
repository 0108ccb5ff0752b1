/*
 * Builds the rows of a lazy column from a paging UI state. The success content is added first, and
 * only when the state's value is a Success, and it receives the refresh controller. One state item
 * is then appended, built from the same UI state and the state-content lambda.
 */
package app.compose;

import kotlin.Unit;
import composable.ComposableLambda;
import kotlin.jvm.internal.Intrinsics;
import lazylist.LazyListScope;
import paging.UiState;
import paging.UiStateKind;
import refresh.RefreshController;

public final class LazyColumnContent implements functions.Function1 {
    public final UiState uiState;
    public final functions.Function2 successContent;
    public final RefreshController refreshController;
    public final functions.Function2 stateContent;

    public LazyColumnContent(UiState uiState, functions.Function2 successContent, RefreshController refreshController, functions.Function2 stateContent) {
        this.uiState = uiState;
        this.successContent = successContent;
        this.refreshController = refreshController;
        this.stateContent = stateContent;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        LazyListScope LazyColumn = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
        UiState uiState = this.uiState;
        if (uiState.value instanceof UiStateKind.Success) {
            this.successContent.invoke(LazyColumn, this.refreshController);
        }
        // This item is added on every call, so a list whose state is not Success still holds
        // exactly this one row.
        LazyListScope.item(LazyColumn, null, new LoadingOrTimestamp(0), new ComposableLambda(750105719, new PagingStateItem(uiState, this.stateContent), true), 1);
        return Unit.INSTANCE;
    }
}
