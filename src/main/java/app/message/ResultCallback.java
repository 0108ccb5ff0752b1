package app.message;

import app.ui.ErrorViews;

import ih.l_2;

import ug.b0_2;

/**
 * Same flow as SuccessCallback. What `next` does depends on its kind; with kind 0 it refreshes the
 * unread count.
 */
public final class ResultCallback implements l_2 {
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
        return b0_2.a;
    }
}
