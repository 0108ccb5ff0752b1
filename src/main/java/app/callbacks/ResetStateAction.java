/*
 * Zero-argument callbacks for unrelated screens, chosen by mode, most of which reset or reload
 * view-model state. They close the account editor, call d(null) on a held job, hand off a bet,
 * pick a dispatcher, forward to another callback, reload game detail, toggle the bet-record date
 * filter and reset a handicap item. The single target field is cast per mode. Mode 3 and the
 * default return a value instead of Unit.
 */
package app.callbacks;

import app.bet.BetRecordVm;
import app.betting.BettingViewModel;
import app.betting.ClickBetButtonBalance;
import app.betting.ClickBetButtonSuspend;
import app.categorychips.DateFilterState;
import com.dravitro.business.sport.bean.HandicapItemBean;
import gamedetail.GameDetailVm;
import holder.ViewModelHolder;
import withdraw.ui.WithdrawAccountViewModel;

public final class ResetStateAction implements kotlin.jvm.functions.Function0 {
    public final Object target;
    public final int mode;

    public ResetStateAction(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        switch (mode) {
            case 0:
                {
                    WithdrawAccountViewModel accountVm = (WithdrawAccountViewModel) target;
                    // Clearing the account and hiding the editor undoes both values that
                    // BannerActions mode 0 sets.
                    accountVm.editingAccount.setValue(null);
                    Boolean hidden = Boolean.FALSE;
                    accountVm.showEditor.setValue(hidden);
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    ek.o1_2 job = (ek.o1_2) ((jh.c0_2) target).a;
                    // A null in field a is skipped.
                    if (job != null) {
                        job.d(null);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    BettingViewModel vm = (BettingViewModel) target;
                    // The current order is cleared before either job is handed over. Single-bet
                    // mode uses ClickBetButtonSuspend and combined mode uses
                    // ClickBetButtonBalance.
                    vm.setCurrentOrder(null);
                    if (vm.isSingleBet()) {
                        ek.g_2.c(androidx.lifecycle.p0_2.a(vm), null, null, new ClickBetButtonSuspend(vm, null), 3);
                    } else {
                        ek.g_2.c(androidx.lifecycle.p0_2.a(vm), null, null, new ClickBetButtonBalance(vm, null), 3);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 3:
                {
                    // falls back to the IO dispatcher when none is configured
                    ek.f1_2 dispatcher = ((ViewModelHolder) target).getConfig().dispatcher;
                    if (dispatcher == null) {
                        lk.c_2 defaultDispatcher = ek.v0_2.a;
                        dispatcher = lk.b_2.c;
                    }
                    // This mode returns the chosen dispatcher itself rather than Unit.
                    return dispatcher;
                }
            case 4:
                {
                    ((kotlin.jvm.functions.Function0) target).invoke();
                    return kotlin.Unit.INSTANCE;
                }
            case 5:
                {
                    GameDetailVm vm = (GameDetailVm) target;
                    vm.setRefreshing(false);
                    vm.setLoading(true);
                    vm.reload();
                    return kotlin.Unit.INSTANCE;
                }
            case 6:
                {
                    Boolean hidden = Boolean.FALSE;
                    BetRecordVm recordVm = (BetRecordVm) target;
                    // All three pickers close on every call and only the expanded flag flips, so
                    // two calls in a row bring it back to where it was.
                    recordVm.filterVisible.setValue(hidden);
                    DateFilterState dateFilter = recordVm.dateFilter;
                    dateFilter.setStartPickerVisible(false);
                    dateFilter.setEndPickerVisible(false);
                    dateFilter.setCustomVisible(false);
                    dateFilter.setExpanded(!dateFilter.isExpanded());
                    return kotlin.Unit.INSTANCE;
                }
            case 7:
                ((HandicapItemBean) target).setState(0);
                return kotlin.Unit.INSTANCE;
            default:
                // Any mode above 7 returns whatever d0() returns on the pk.i target.
                return ((pk.i) target).d0();
        }
    }
}
