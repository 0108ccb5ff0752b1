/*
 * Eleven zero-argument actions share one Function0, selected by kind, each casting the single
 * target to the type its branch needs. Some return a value the caller reads: a cached game count,
 * the target itself, a total of order amounts, a p5.a_2 value, or the result of
 * ComponentCallbacksExtKt.b. The rest change view-model state or invoke a callback and return
 * Unit. Kinds 0 to 9 are explicit; any other value reaches the default branch, which casts target
 * to ComponentCallbacks.
 */
package app.home.venue;

import android.content.ComponentCallbacks;

import app.auth.BindOrAuthPhoneViewModel;
import app.auth.TypeRefinerHandler;
import app.quanora.MessageDetailVm;
import app.betting.BettingOrderState;
import app.deposit2.DepositActivityViewModel;
import app.deposit2.DepositUiState;
import app.homeview.HomeViewModel;

import com.dravitro.business.sport.api.cr.BettingOrder;

import d1.a0_2;

import feedback2.FeedbackDetailVm;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.koin.android.scope.ComponentCallbacksExtKt;

@SuppressWarnings("unchecked")
public final class StateQueryAction implements Function0 {

    public final int kind;

    public final Object target;

    public StateQueryAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                HomeViewModel viewModel = (HomeViewModel) target;
                // The size is boxed into an Integer, so an empty cache yields 0.
                return Integer.valueOf(viewModel.cachedGames.size());
            }
            case 1:
                // Returns target unchanged, whatever its type.
                return this.target;
            case 2: {
                BindOrAuthPhoneViewModel authViewModel = (BindOrAuthPhoneViewModel) target;
                authViewModel.setLoading(false);
                TypeRefinerHandler handler = authViewModel.onResult;
                // onResult may be null; loading is cleared either way, and the handler, when
                // present, receives null.
                if (handler != null) {
                    handler.invoke(null);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                BettingOrderState orderState = (BettingOrderState) target;
                Iterator<BettingOrder> iterator = orderState.orders.iterator();
                long total = 0L;
                while (true) {
                    // orders must hand out an a0_2 iterator, or this cast throws
                    // ClassCastException.
                    a0_2<BettingOrder> snapshotIterator = (a0_2) iterator;
                    if (!snapshotIterator.hasNext()) {
                        return Long.valueOf(total);
                    }
                    // Amounts are summed as a long: orders of 100, 250 and 50 give 400, and an
                    // empty list gives 0.
                    total += snapshotIterator.next().getAmount();
                }
            }
            case 4: {
                MessageDetailVm messageViewModel = (MessageDetailVm) target;
                Boolean isLoading = Boolean.FALSE;
                // Storing false ends the message loading state.
                messageViewModel.isLoading.setValue(isLoading);
                return Unit.INSTANCE;
            }
            case 5: {
                DepositActivityViewModel depositVm = (DepositActivityViewModel) target;
                hk.t0_2 uiState;
                Object value;
                // retries until the new state is stored without a concurrent change in between
                do {
                    uiState = depositVm.uiStateMutable;
                } while (!uiState.k(value = uiState.getValue(),
                        DepositUiState.copy((DepositUiState) value, null, null, null, 0.0d, 0.0d, false, null, true, 127)));
                return Unit.INSTANCE;
            }
            case 6: {
                Function1 function = (Function1) target;
                function.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 7: {
                Function0 callback = (Function0) target;
                callback.invoke();
                return Unit.INSTANCE;
            }
            case 8: {
                FeedbackDetailVm feedbackViewModel = (FeedbackDetailVm) target;
                // -1 is stored as the selection, a value no list index can take.
                Integer selected = -1;
                feedbackViewModel.selectedIndex.setValue(selected);
                return Unit.INSTANCE;
            }
            case 9:
                return (p5.a_2) ((l5.n_2) target).a.d.getValue();
            default: {
                ComponentCallbacks callbacks = (ComponentCallbacks) target;
                return ComponentCallbacksExtKt.b(callbacks);
            }
        }
    }
}
