/*
 * No-argument callback over two captured objects whose types depend on the tag. It can show the
 * transfer confirm and PIN views unless a state is already true, raise a betting order amount by
 * 100 and then run a follow-up, pass a guess detail to a handler, or clear loading and set a state
 * to true.
 */
package app.callbacks;

import com.dravitro.business.activity.selvoto.GuessDetail;
import com.dravitro.business.sport.api.cr.BettingOrder;

import app.loading.LoadingHolder;
import app.runtime.MutableState2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import transfer.TransferVm;

public final class TaggedAction2 implements Function0 {
    private final int tag;
    private final Object first;
    private final Object second;

    public TaggedAction2(Object first, int tag, Object second) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    /**
     * Shortcut for tag 3, which lands in the default branch; the holder goes to second and the
     * state to first.
     */
    public TaggedAction2(LoadingHolder holder, MutableState2 state) {
        this.tag = 3;
        this.second = holder;
        this.first = state;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            case 0: {
                Unit result;
                // A true state means nothing changes; otherwise confirm and PIN are both set
                // visible.
                if ((Boolean)((MutableState2)this.first).getValue()) {
                    result = Unit.INSTANCE;
                } else {
                    Boolean visible = true;
                    TransferVm vm = (TransferVm)this.second;
                    vm.confirmVisible.setValue(visible);
                    vm.pinVisible.setValue(visible);
                    result = Unit.INSTANCE;
                }
                return result;
            }
            case 1: {
                BettingOrder order = (BettingOrder)this.first;
                // A null order skips the increase but the follow-up still runs; e.g. an amount of
                // 250 becomes 350.
                if (order != null) {
                    order.setAmount(order.getAmount() + 100);
                }
                ((Function0)this.second).invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                ((Function1)this.first).invoke((GuessDetail)this.second);
                return Unit.INSTANCE;
            }
            default: {
                ((LoadingHolder)this.second).setLoading(false);
                ((MutableState2)this.first).setValue(true);
                return Unit.INSTANCE;
            }
        }
    }
}
