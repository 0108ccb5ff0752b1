/*
 * No-argument callback that runs one of eight jobs on a captured target, chosen by kind. Kind 0
 * hides the account dialog and launches DeleteBankCardContinuation. Kind 1 returns the district
 * count. Kind 2 sends HideBonusDialog. Kind 3 toggles the custom date range. Kind 4 sets
 * collecting. Kind 5 copies bytes into a BufferWriter. Kind 6 fetches avatars on demand. Any other
 * kind passes a descriptor to g0_2.s.
 */
package app.callbacks;

import accountlist.AccountListVm;
import accountlist.DeleteBankCardContinuation;
import androidx.lifecycle.ViewModelKt;
import app.buffer.BufferWriter;
import app.categorychips.DateFilterState;
import app.city.CityViewModel;
import app.compose.content.PersonalInfoVm;
import app.compose.content.QueryAvatarListJob;
import app.ui.venue.EgameViewModel;
import app.trade.ui.TradeRecordVm;
import app.ui.bonus.PrivilegesVM;
import app.util2.LazyPagingHolder;
import buffers.BufferSettings;
import kotlin.jvm.functions.Function0;
import privileges.PrivilegesAction;
import kotlin.Lazy;
import kotlin.Unit;

import java.util.List;

public final class MultiAction2 implements Function0 {
    public final Object target;
    public final int kind;

    public MultiAction2(int n, Object object) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final Object invoke() {
        Object object2 = this.target;
        switch (this.kind) {
            case 1: {
                // Returns a boxed Integer: the size of the current districts list.
                return ((List)((CityViewModel)object2).districts.getValue()).size();
            }
            case 2: {
                PrivilegesAction.HideBonusDialog hideBonusDialog = PrivilegesAction.HideBonusDialog.INSTANCE;
                ((PrivilegesVM)object2).handleIntent(hideBonusDialog);
                return Unit.INSTANCE;
            }
            case 3: {
                TradeRecordVm tradeRecordVm = (TradeRecordVm)object2;
                LazyPagingHolder lazyPagingHolder = tradeRecordVm.pager;
                // The toggle runs unless the pager is both ready and not loading. If ready is
                // false the condition is true; otherwise it equals loading. So ready=true with
                // loading=false skips everything, while ready=false always proceeds.
                if (((Boolean)lazyPagingHolder.ready.getValue()).booleanValue() ? ((Boolean)lazyPagingHolder.loading.getValue()).booleanValue() : true) {
                    Boolean bl = false;
                    tradeRecordVm.showDepositPrompt.setValue(bl);
                    DateFilterState dateFilterState = tradeRecordVm.listState;
                    dateFilterState.setEndPickerVisible(false);
                    dateFilterState.setCustomDateVisible(false);
                    dateFilterState.setStartPickerVisible(false);
                    // All three pickers are hidden before the custom-range flag is flipped, so the
                    // flip never leaves a picker open.
                    dateFilterState.setCustomRange(!dateFilterState.isCustomRange());
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ((EgameViewModel)object2).setCollecting(true);
                return Unit.INSTANCE;
            }
            case 5: {
                // The whole array, from offset 0 for its full length, is written into a new
                // BufferWriter, and that writer is returned.
                byte[] bytes = (byte[])object2;
                int n = BufferSettings.bufferSize;
                int n2 = bytes.length;
                BufferWriter bufferWriter = new BufferWriter();
                bufferWriter.write(bytes, 0, n2);
                return bufferWriter;
            }
            case 6: {
                PersonalInfoVm personalInfoVm = (PersonalInfoVm)object2;
                // Fetching starts only when no avatars are held and no fetch is running.
                // avatarListLoading turns true before QueryAvatarListJob is handed over, so a
                // second call during the fetch does nothing.
                if (personalInfoVm.avatars.isEmpty()) {
                    androidx.compose.runtime.MutableState avatarListLoading = personalInfoVm.avatarListLoading;
                    if (!((Boolean)avatarListLoading.getValue()).booleanValue()) {
                        Boolean bl = true;
                        avatarListLoading.setValue(bl);
                        ek.g_2.c(ViewModelKt.getViewModelScope(personalInfoVm), null, null, new QueryAvatarListJob(personalInfoVm, null), 3);
                    }
                }
                return Unit.INSTANCE;
            }
            case 0: {
                AccountListVm accountListVm = (AccountListVm)object2;
                // While busy is true the call does nothing. Otherwise visible goes false and busy
                // goes true before DeleteBankCardContinuation is handed to ek.g_2.c.
                if (((Boolean)accountListVm.busy.getValue()).booleanValue()) {
                    return Unit.INSTANCE;
                }
                Boolean bl = false;
                accountListVm.visible.setValue(bl);
                accountListVm.setBusy(true);
                ek.g_2.c(ViewModelKt.getViewModelScope(accountListVm), null, null, new DeleteBankCardContinuation(accountListVm, null), 3);
                return Unit.INSTANCE;
            }
        }
        // For any kind outside 0 to 6, the descriptor's lazy j value is forced, cast to an array
        // and passed with the descriptor to g0_2.s, whose result is returned.
        wk.q1_2 descriptor = (wk.q1_2)object2;
        return androidx.compose.foundation.lazy.layout.g0_2.s(descriptor, (uk.e_2[])((Lazy)descriptor.j).getValue());
    }
}
