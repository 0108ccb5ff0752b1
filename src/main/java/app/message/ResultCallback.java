/*
 * Ignores its Boolean, shows an operation-succeeded toast and closes the MessageListViewModel
 * dialog. It then calls the SwitchLambda with true, which for kind 0 refreshes the unread message
 * count.
 */
package app.message;

import app.ui.ErrorViews;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ResultCallback implements Function1 {
    public final MessageListViewModel state;
    public final SwitchLambda next;

    public ResultCallback(MessageListViewModel state, SwitchLambda next) {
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
