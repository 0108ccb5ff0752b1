package app.message;

import app.ui.ErrorViews;

import ih.l_2;

import ug.b0_2;

/**
 * Ignores the received value. It always toasts, closes the dialog, then passes true to `next`.
 */
public final class SuccessCallback implements l_2 {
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
        return b0_2.a;
    }
}
