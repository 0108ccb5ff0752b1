/*
 * Performs one of five actions chosen by `kind` using two captured objects, `owner` and `payload`,
 * whose types depend on the kind. The kinds cover calling a callback unless a condition holds,
 * closing the deposit dialog before running a follow-up, wrapping a value with a view-model action
 * in a StoreHolder, launching a scroll to the last pager page, and closing the real-name dialog
 * while starting at most one submission. All kinds but 2 return Unit.
 */
package app.ui;

import app.about2.ScrollToLastPage;
import kotlin.Unit;
import app.network2.CoroutineLauncher;
import app.deposit.DepositVm;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.message.UiActionLambda;
import app.mvi.BaseViewModel;
import app.mvi.StoreHolder;
import navactions.NavAction;
import androidx.navigation.NavController;
import pager.PagerController;
import app.mine.realname.BindRealNameViewModel;
import app.mine.realname.SetRealNameAction;
import androidx.compose.runtime.MutableState;
import scopes.CoroutineScopeHolder;

public final class CompositeAction implements Function0<Object> {
    public final Object payload;
    public final Object owner;
    public final int kind;

    /**
     * This constructor always builds kind 1, so owner is the deposit view model and payload is the
     * follow-up action.
     */
    public CompositeAction(DepositVm owner, Function0 payload) {
        this.kind = 1;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        int index = kind;

        switch (index) {
            case 0: {
                Function0 condition = (Function0) this.payload;
                // A missing condition counts as false, so the callback then always receives the
                // empty string.
                if (condition == null || !(Boolean) condition.invoke()) {
                    ((Function1) this.owner).invoke("");
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Boolean hidden = Boolean.FALSE;
                ((DepositVm) this.owner).dialogVisible.setValue(hidden);
                ((Function0) this.payload).invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                BaseViewModel viewModel = (BaseViewModel) this.owner;
                UiActionLambda action = new UiActionLambda(3, viewModel);
                Object value = this.payload;
                return new StoreHolder<>(value, action);
            }
            case 3: {
                PagerController pagerController = (PagerController) this.owner;
                ScrollToLastPage scrollToLastPage = new ScrollToLastPage(pagerController, null);
                CoroutineLauncher.launch((CoroutineScopeHolder) this.payload, null, null, scrollToLastPage, 3);
                return Unit.INSTANCE;
            }
            default: {
                BindRealNameViewModel viewModel = (BindRealNameViewModel) this.payload;
                Boolean hidden = Boolean.FALSE;
                // The dialog is closed even when a submission is already running and nothing new
                // starts.
                viewModel.dialogVisible.setValue(hidden);
                NavController nav = (NavController) this.owner;
                NavAction navAction = new NavAction(4, nav);
                MutableState submitting = viewModel.submitting;
                // Only one submission may run at a time
                if (!(Boolean) submitting.getValue()) {
                    submitting.setValue(Boolean.TRUE);
                    CoroutineLauncher.launch(androidx.lifecycle.p0_2.a(viewModel), null, null,
                            new SetRealNameAction(viewModel, navAction, null), 3);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * General constructor taking payload, kind and owner in that order; the caller must match the
     * object types to the kind.
     */
    public CompositeAction(Object payload, int kind, Object owner) {
        this.kind = kind;
        this.payload = payload;
        this.owner = owner;
    }
}
