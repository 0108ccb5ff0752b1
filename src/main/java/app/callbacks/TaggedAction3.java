/*
 * No-argument callback with six tag-selected actions over two captured objects: switching the
 * transfer view from confirm to PIN, refreshing a bet record list, adding 1000 to a betting order,
 * launching a read or delete coroutine for a message, clearing loading before recycling a transfer
 * balance, and showing a tip that an auto-hide coroutine then handles. The tag fixes the type that
 * each field must have.
 */
package app.callbacks;

import com.dravitro.business.sport.api.cr.BettingOrder;

import callbacks.ActionLambda;
import app.bet.BetRecordVm;
import app.quanora.DeleteMessageCoroutine;
import app.quanora.MessageDetailVm;
import app.quanora.ReadMessageCoroutine;
import app.quanora.ResultHandler;
import app.home3.TipHost.TipAutoHide;
import app.loading.LoadingHolder;
import app.navigation.AppNavController;
import app.network2.CoroutineLauncher;
import app.paging.PageSource;
import app.refresh.RefreshController;
import app.runtime.MutableState2;
import app.scope.CoroutineScopeHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import transfer.TransferHeaderViewModel;
import transfer.TransferVm;

public final class TaggedAction3 implements Function0 {
    private final int tag;
    private final Object first;
    private final Object second;

    public TaggedAction3(Object first, int tag, Object second) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    /**
     * Shortcut for tag 5, the default branch: the state goes to first and the scope holder to
     * second.
     */
    public TaggedAction3(CoroutineScopeHolder scopeHolder, MutableState2 state) {
        this.tag = 5;
        this.second = scopeHolder;
        this.first = state;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            case 0: {
                Unit result;
                // A true state leaves both views alone; otherwise confirm is hidden and PIN shown.
                if ((Boolean)((MutableState2)this.first).getValue()) {
                    result = Unit.INSTANCE;
                } else {
                    TransferVm vm = (TransferVm)this.second;
                    vm.confirmVisible.setValue(false);
                    vm.pinVisible.setValue(true);
                    result = Unit.INSTANCE;
                }
                return result;
            }
            case 1: {
                PageSource source = ((BetRecordVm)this.first).pageSource;
                // The page source may be absent; refresh runs either way, after any invalidation.
                if (source != null) {
                    source.invalidate();
                }
                ((RefreshController)this.second).refresh();
                return Unit.INSTANCE;
            }
            case 2: {
                BettingOrder order = (BettingOrder)this.first;
                // E.g. an amount of 500 becomes 1500; the follow-up runs even for a null order.
                if (order != null) {
                    order.setAmount(order.getAmount() + 1000);
                }

                ((Function0)this.second).invoke();
                return Unit.INSTANCE;
            }
            case 3: {
                MessageDetailVm vm = (MessageDetailVm)this.first;
                // Loading is cleared and deleting set before the branch, and both coroutines get
                // the same completion action built on the navigation controller.
                vm.loading.setValue(false);
                ActionLambda onDone = new ActionLambda(3, (AppNavController)this.second);
                vm.deleting.setValue(true);
                // An unread letter goes through the read coroutine, with a result handler wrapping
                // the completion action; a read letter goes straight to the delete coroutine.
                if (!vm.getLetterBean().isRead()) {
                    ResultHandler handler = new ResultHandler(0, vm, onDone);
                    CoroutineLauncher.launch(
                            androidx.lifecycle.p0_2.a(vm),
                            null,
                            null,
                            new ReadMessageCoroutine(vm, handler, null),
                            3
                    );
                } else {
                    CoroutineLauncher.launch(
                            androidx.lifecycle.p0_2.a(vm),
                            null,
                            null,
                            new DeleteMessageCoroutine(vm, onDone, null),
                            3
                    );
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ((LoadingHolder)this.first).setLoading(false);
                ((TransferHeaderViewModel)this.second).recycleBalance();
                return Unit.INSTANCE;
            }
            default: {
                MutableState2 shown = (MutableState2)this.first;
                // The guard keeps a repeat call from starting another auto-hide coroutine while
                // the tip is already shown.
                if (!(Boolean)shown.getValue()) {
                    shown.setValue(true);
                    TipAutoHide hide = new TipAutoHide(shown, null);
                    CoroutineLauncher.launchOn(
                            (CoroutineScopeHolder)this.second,
                            null,
                            hide,
                            3
                    );
                }

                return Unit.INSTANCE;
            }
        }
    }
}
