/*
 * Runs one of four deferred actions chosen by kind, casting target and argument to the types each
 * kind expects. Kind 0 hands a TalroVoTaskState to a Function1. Kind 1 returns the a field of
 * io.ktor.utils.io.v_2.e, called with a SetupContinuation over the OutgoingContent. Kind 2 deletes
 * an entry from a FeedbackViewModel, and any other kind launches PreviousPageEffect on the target
 * scope.
 */
package app.talrovo;

import app.network2.CoroutineLauncher;
import app.network2.Dispatchers;

import app.setup.ExtensionKt.SetupContinuation;

import app.ui.ErrorViews;

import app.ui.preview.PreviewEffects.PreviousPageEffect;

import kotlin.Unit;

import content.OutgoingContent;

import coroutines.SuspendBlock;

import feedback2.FeedbackViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

import scope.CoroutineScopeHolder;

import snapshot.BettingOrderList;

public final class MultiAction implements Function0 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public MultiAction(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function1) this.target).invoke((TalroVoTaskState) this.argument);
                return Unit.INSTANCE;
            case 1: {
                Dispatchers scope = Dispatchers.INSTANCE;
                SetupContinuation block = new SetupContinuation((OutgoingContent) this.argument, null);
                return io.ktor.utils.io.v_2.e(scope, (SuspendBlock) this.target, false, block, 2).a;
            }
            case 2: {
                // The index is read from the state when the action runs. A value outside 0 to size
                // - 1, such as 3 on a list of three, removes nothing and shows no toast.
                int index = ((Number) ((MutableState) this.argument).getValue()).intValue();
                FeedbackViewModel viewModel = (FeedbackViewModel) this.target;
                BettingOrderList items = viewModel.items;
                if (index >= 0 && index < items.size()) {
                    items.remove(index);
                    ErrorViews.showToast("\u5220\u9664\u6210\u529f");
                }
                // This check runs whether or not a removal happened, so an already empty list also
                // resets selectedIndex to -1.
                if (items.isEmpty()) {
                    viewModel.selectedIndex.setValue(Integer.valueOf(-1));
                }
                return Unit.INSTANCE;
            }
            default: {
                PreviousPageEffect block = new PreviousPageEffect((MutableState) this.argument, null);
                CoroutineLauncher.launch((CoroutineScopeHolder) this.target, null, null, block, 3);
                return Unit.INSTANCE;
            }
        }
    }
}
