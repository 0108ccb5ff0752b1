/*
 * One-argument callback over a captured target. Kind 0 stores text as the Alipay account name.
 * Kind 1 copies a FocusState's focus into a MutableState. Kind 2 tests whether a BettingOrder has
 * the captured response's order number. Kind 3 clears PersonalInfoVm's loading flag. Any other
 * kind passes the argument to a captured Function1.
 */
package app.callbacks;

import app.alipay.AddAlipayVm;
import app.compose.content.PersonalInfoVm;
import com.dravitro.business.sport.api.cr.BettingOrder;
import com.dravitro.business.sport.api.cr.MoreDelayResponse;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.focus.FocusState;
import kotlin.Unit;

public final class MultiUnaryAction2 implements Function1 {
    public final Object target;
    public final int kind;

    public MultiUnaryAction2(int n, Object object) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                String string = (String)object;
                Intrinsics.checkNotNullParameter(string, "it");
                ((AddAlipayVm)this.target).getAccountName().setValue(string);
                return Unit.INSTANCE;
            }
            case 1: {
                FocusState focusState = (FocusState)object;
                Intrinsics.checkNotNullParameter(focusState, "it");
                Boolean bl = focusState.isFocused();
                ((androidx.compose.runtime.MutableState)this.target).setValue(bl);
                return Unit.INSTANCE;
            }
            case 2: {
                // Returns a Boolean. Intrinsics.areEqual accepts nulls, so two null order numbers
                // count as equal, and a null on one side counts as different.
                return Intrinsics.areEqual(((BettingOrder)object).getOrderNo(), ((MoreDelayResponse)this.target).getOrderNo());
            }
            case 3: {
                ((PersonalInfoVm)this.target).setLoading(false);
                return Unit.INSTANCE;
            }
        }
        // The argument is forwarded unchanged after its null check, and the captured lambda's
        // result is dropped in favour of Unit.
        Object config = object;
        Intrinsics.checkNotNullParameter(config, "$this$install");
        ((Function1)this.target).invoke(config);
        return Unit.INSTANCE;
    }
}
