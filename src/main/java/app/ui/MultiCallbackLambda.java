/*
 * Dispatches on kind to one of four one-argument callbacks on target. Kind 0 copies a focus flag
 * into a MutableState. Kind 1 fills a lazy grid with the DepositVm's coin types. Kind 2 calls
 * o(false) on a k1.k_2 and always returns false. Any other kind stores the given string as the
 * ModifyPasswordVm code. All but kind 2 return Unit.
 */
package app.ui;

import app.deposit.DepositVm;
import app.callbacks.AmountListContent;
import app.callbacks.AmountListItemFn;
import app.callbacks.AmountListKeyFn;
import java.util.List;
import password.ModifyPasswordVm;

public final class MultiCallbackLambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;

    public MultiCallbackLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object arg0) {
        switch (kind) {
            case 0:
                k1.f0_2 it = (k1.f0_2) arg0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "focusState");
                // The value of a() is written on every call, so the state follows the latest focus
                // change.
                Boolean focused = it.a();
                ((androidx.compose.runtime.MutableState) target).setValue(focused);
                return kotlin.Unit.INSTANCE;
            case 1:
                a0.n0_2 lazyGridScope = (a0.n0_2) arg0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyGridScope, "$this$LazyVerticalGrid");
                DepositVm depositVm = (DepositVm) target;
                // coinTypes is read once, and the same list supplies the item count, the content
                // type and the item content, so all three agree within this grid pass.
                List list = (List) depositVm.coinTypes.getValue();
                int size = list.size();
                AmountListItemFn contentType = new AmountListItemFn(AmountListKeyFn.INSTANCE, list);
                AmountListContent itemContent = new AmountListContent(list, depositVm);
                lazyGridScope.g(size,
                        null,
                        null,
                        contentType,
                        new b1.a_2(699646206, itemContent, true));
                return kotlin.Unit.INSTANCE;
            case 2:
                ((Boolean) arg0).booleanValue();
                ((k1.k_2) target).o(false);
                return Boolean.FALSE;
            default:
                String it2 = (String) arg0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it2, "it");
                ((ModifyPasswordVm) target).code.setValue(it2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
