/*
 * Ignores its Boolean, shows an operation-succeeded toast and closes the MessageListViewModel
 * dialog. It then passes true to the FeedbackListLambda, so the dialog is already closed when that
 * callback runs.
 */
package app.message;

import app.ui.ErrorViews;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class SuccessCallback implements Function1 {
    public final MessageListViewModel state;
    public final FeedbackListLambda next;

    public SuccessCallback(MessageListViewModel state, FeedbackListLambda next) {
        this.state = state;
        this.next = next;
    }

    @Override
    public final Object invoke(Object o) {
        ((Boolean) o).booleanValue();
        ErrorViews.showToast("操作成功");
        state.setShowDialog(false);
        next.invoke(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
