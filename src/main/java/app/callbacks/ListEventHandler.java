/*
 * Handles events through a one-argument callback whose kind decides both how the argument is cast
 * and which target type receives it. Kind 0 stores a string as the transfer PIN, kind 2 stores a
 * deposit select type, kind 3 turns game detail loading off, and kind 4 sets a custom start date.
 * Kind 1 fills a LazyColumn with a check-in header followed by one row per award, and any other
 * kind closes the feedback menu and opens the delete confirmation. Every branch returns Unit, and
 * a target of the wrong type fails with a ClassCastException.
 */
package app.callbacks;

import com.dravitro.business.activity.awardchekinrecord.AwardItem;

import java.util.List;

import app.lazy.state.LazyListScope;
import app.award.AwardCheckInUiState;
import app.award.AwardListItemLambda;
import app.award.CheckinItemLambda;
import app.award.ClickLambda;
import app.award.NullLambda;
import app.ui.SimpleDate;
import composable.ComposeBlock;
import app.categorychips.DateFilter;
import app.deposit2.DepositActivityViewModel;
import app.deposit2.DepositUiState;
import app.deposit2.SelectType;
import feedback2.FeedbackDetailVm;
import flow.MessageChannel;
import gamedetail.GameDetailVm;
import graphics.ColorValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import transfer.TransferVm;

public final class ListEventHandler implements Function1 {
    public final int kind;
    public final Object target;

    public ListEventHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                ((TransferVm) target).setPin(it);
                return Unit.INSTANCE;
            }
            case 1: {
                LazyListScope LazyColumn = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
                AwardCheckInUiState awardCheckInUiState = (AwardCheckInUiState) target;
                // The header item is added first, so award rows follow it in the list.
                LazyListScope.item(LazyColumn, null, null, new ComposeBlock(-139805516, new CheckinItemLambda(awardCheckInUiState), true), 3);
                List<AwardItem> awardItems = awardCheckInUiState.awardList;
                // A null award list throws here, after the header item has already been added.
                Intrinsics.checkNotNull(awardItems);
                // Every row gets the shared NullLambda instance as its click handler, wrapped in a
                // ClickLambda.
                NullLambda onItemClick = NullLambda.INSTANCE;
                LazyColumn.items(awardItems.size(), null, new ClickLambda(onItemClick, 0, awardItems), new ComposeBlock(-632812321, new AwardListItemLambda(0, awardItems), true));
                return Unit.INSTANCE;
            }
            case 2: {
                SelectType it2 = (SelectType) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                DepositActivityViewModel depositActivityViewModel = (DepositActivityViewModel) target;
                MessageChannel messageChannel = depositActivityViewModel.uiStateMutable;
                Object value;
                Object value2;
                // Retry until the selected type is stored in the current UI state
                do {
                    value = messageChannel.getValue();
                    DepositUiState depositUiState = (DepositUiState) value;
                    // copy builds a new state carrying it2; if another writer changed the state
                    // between the read and compareAndSet, the loop rereads and rebuilds from the
                    // newer value, so neither update is lost.
                    value2 = DepositUiState.copy(depositUiState, null, it2, null, 0.0d, 0.0d, false, null, false, 253);
                } while (!messageChannel.compareAndSet(value, value2));
                return Unit.INSTANCE;
            }
            case 3: {
                ColorValue color = (ColorValue) obj;
                GameDetailVm gameDetailVm = (GameDetailVm) target;
                // Kind 3 only switches the loading flag off.
                gameDetailVm.setLoading(false);
                return Unit.INSTANCE;
            }
            case 4: {
                SimpleDate date = (SimpleDate) obj;
                Intrinsics.checkNotNullParameter(date, "date");
                ((DateFilter) target).setCustomStartDate(date);
                return Unit.INSTANCE;
            }
            default: {
                ((Integer) obj).getClass();
                FeedbackDetailVm feedbackDetailVm = (FeedbackDetailVm) target;
                // After this call the menu flag is false and the delete confirmation flag is true.
                feedbackDetailVm.showMenu.setValue(Boolean.FALSE);
                feedbackDetailVm.showDeleteConfirm.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
        }
    }
}
