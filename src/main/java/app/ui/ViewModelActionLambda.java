/*
 * Packs nine actions with no parameters, picked by kind, each acting on one target. Five of them
 * set or clear values on a MutableState or a view model. One returns the number of message tabs as
 * an Integer, and one returns a Boolean from the chat scroll state. One submits a deposit for the
 * current activity, and one runs a given Function0. All the others return Unit.
 */
package app.ui;

import app.auth.BindOrAuthPhoneViewModel;
import app.auth.TypeRefinerHandler;
import app.chat.ChatVm;
import app.deposit.DepositVm;
import app.deposit2.DepositActivityViewModel;
import app.deposit2.DepositUiState;
import app.deposit2.SelectType;
import app.deposit2.SubmitDepositCoroutine;
import app.deposit2.UiState;
import app.main.popHotGame.PopHotGameVm;
import app.message.MessageTabViewModel;
import withdraworder.WithdrawOrderViewModel;
import com.dravitro.business.activity.firstdeposit.ActivityDetails;
import com.dravitro.business.activity.firstdeposit.DepositInfo;
import com.dravitro.business.activity.firstdeposit.VenuesList;

public final class ViewModelActionLambda implements kotlin.jvm.functions.Function0 {
    /**
     * Values 0 to 7 have their own cases; any other value treats target as a
     * BindOrAuthPhoneViewModel.
     */
    public final int kind;
    public final Object target;

    public ViewModelActionLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((androidx.compose.runtime.MutableState) target).setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 1: {
                DepositVm this$0 = (DepositVm) target;
                this$0.getClass();
                this$0.remark.setValue("");
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                PopHotGameVm this$02 = (PopHotGameVm) target;
                // An empty allGames list shows a toast instead of setting hasMore; nothing in this
                // branch sets hasMore back to false.
                if (!this$02.allGames.isEmpty()) {
                    this$02.setHasMore(true);
                } else {
                    ErrorViews.showToast("暂无热门赛事");
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                MessageTabViewModel messageTabViewModel = (MessageTabViewModel) target;
                // The size is boxed to an Integer; tabs must hold a List or the cast fails.
                return ((java.util.List) messageTabViewModel.tabs.getValue()).size();
            }
            case 4: {
                ChatVm this$03 = (ChatVm) target;
                boolean ref = false;
                // The result is true only when both h() and i() return 0; either one non-zero
                // gives false.
                if (this$03.scrollState.h() == 0 && this$03.scrollState.i() == 0) {
                    ref = true;
                }
                return ref;
            }
            case 5: {
                DepositActivityViewModel this$04 = (DepositActivityViewModel) target;
                // The UI state is read before the details check, and this earlier read is what
                // SubmitDepositCoroutine receives.
                DepositUiState currentUiState = (DepositUiState) this$04.uiStateMutable.getValue();
                UiState uiState = (UiState) this$04.detailsMutable.getValue();
                // Any details value other than UiState.Success leaves everything unchanged and
                // returns Unit.
                if (uiState instanceof UiState.Success) {
                    UiState.Success success = (UiState.Success) uiState;
                    long activityId = ((ActivityDetails) ((ug.l_2) success.data).a).id;
                    // The a field of this holder starts as the selected venue from uiState and may
                    // be replaced below. The same object is then handed to the coroutine.
                    jh.c0_2 destination = new jh.c0_2();
                    hk.g0_2 stateFlowHolder = this$04.uiState;
                    destination.a = ((DepositUiState) stateFlowHolder.a.getValue()).selectedVenue;
                    SelectType categoryOption = ((DepositUiState) stateFlowHolder.a.getValue()).selectedCategory;
                    // Without a chosen venue, fall back to the first venue of the deposit info
                    if (((SelectType) destination.a).venueId == 0L) {
                        // A venueId of 0 counts as no choice. The replacement SelectType uses the
                        // picked venue's id and the label that ek.l0_2.f returns for it.
                        VenuesList findVenues = (VenuesList) vg.u_2.M(((DepositInfo) ((ug.l_2) success.data).b).venues);
                        String label = ek.l0_2.f(findVenues);
                        long venueId = findVenues.venueId;
                        destination.a = new SelectType(8, venueId, 0L, label);
                    }
                    // The coroutine gets the activity id from the details data, the venue holder,
                    // the earlier UI state and the selected category.
                    ek.g_2.c(androidx.lifecycle.p0_2.a(this$04), null, null,
                            new SubmitDepositCoroutine(this$04, activityId, destination, currentUiState, categoryOption, null),
                            3);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                WithdrawOrderViewModel viewModel = (WithdrawOrderViewModel) target;
                viewModel.showCancelDialog.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            }
            case 7:
                ((kotlin.jvm.functions.Function0) target).invoke();
                return kotlin.Unit.INSTANCE;
            default: {
                // Loading is turned off before onResult runs with null. If no callback is set,
                // only the loading change happens.
                BindOrAuthPhoneViewModel viewModel = (BindOrAuthPhoneViewModel) target;
                viewModel.setLoading(false);
                TypeRefinerHandler onResult = viewModel.onResult;
                if (onResult != null) {
                    onResult.invoke(null);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
