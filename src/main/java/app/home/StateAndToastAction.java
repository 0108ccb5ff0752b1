/*
 * Handles two unrelated callbacks by type. Type 0 copies an unpacked size into two states. Any
 * other type shows a toast, hides the delete dialog and calls onDone with true.
 */
package app.home;

import app.message.MessageListViewModel;
import app.message.UiActionLambda;

import androidx.compose.runtime.MutableState;

import app.ui.ErrorViews;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * For type 0, inner and state are two MutableState states. For any other type, they are a
 * MessageListViewModel and a UiActionLambda.
 */
public final class StateAndToastAction implements Function1 {
    public final Object inner;
    public final int type;
    public final Object state;
    public StateAndToastAction(Object scope, int type, Object state) {
        this.inner = scope;
        this.type = type;
        this.state = state;
    }
    @Override
    public final Object invoke(Object item) {
        switch (type) {
            case 0: {
                b3.o_2 bannerHeightValue = (b3.o_2) item;
                // Takes the low 32 bits of a; for example, (50L << 32) | 300 gives 300.
                // heightState then gets Integer 300 and heightDpState gets Float 300.0, the same
                // number unscaled.
                int bannerHeight = (int) (bannerHeightValue.a & 4294967295L);
                MutableState heightState = (MutableState) inner;
                MutableState heightDpState = (MutableState) this.state;
                heightState.setValue(Integer.valueOf(bannerHeight));
                float bannerHeightDp = (float) bannerHeight;
                heightDpState.setValue(Float.valueOf(bannerHeightDp));
                return Unit.INSTANCE;
            }
            default: {
                MessageListViewModel viewModel = (MessageListViewModel) inner;
                UiActionLambda onDone = (UiActionLambda) this.state;
                // The toast shows first, then the dialog flag is cleared, then onDone runs, so
                // onDone sees the dialog already hidden.
                ErrorViews.showToast("操作成功");
                viewModel.setShowDeleteDialog(false);
                onDone.invoke(true);
                return Unit.INSTANCE;
            }
        }
    }
}
