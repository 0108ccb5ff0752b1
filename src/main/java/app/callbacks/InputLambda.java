/*
 * One-argument callback dispatched on kind, with both the argument and owner cast per case. Kind 0
 * fills a LazyVerticalGrid scope with deposit type items, and kind 1 copies a flag from an e0_2
 * into a MutableState. Kinds 2 to 4 handle text input, and the default goes through ensureLoggedIn
 * when passed true. Every case returns Unit.
 */
package app.callbacks;

import app.cashout.n0_2;
import app.auth.PhoneVerifyVm;
import app.bindemail.BindEmailVm;
import app.deposit.DepositVm;
import app.userdata.UserSessionKt;
import b1.a_2;
import n2.e0_2;
import kotlin.jvm.functions.Function1;
import jh.Intrinsics;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import androidx.navigation.NavHostController;

import java.util.List;

public final class InputLambda implements Function1 {
    public final int kind;
    public final Object owner;

    public InputLambda(int n, Object object) {
        this.kind = n;

        this.owner = object;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0:
                n0_2 lazyGridScope = (n0_2) object;
                Intrinsics.checkNotNullParameter(lazyGridScope, "$this$LazyVerticalGrid");
                DepositVm vm = (DepositVm) this.owner;
                // The item count, TypeListItemFn and TypeListContent all use this one list, read
                // from typeOptions when the grid content runs.
                List items = (List) vm.typeOptions.getValue();
                int size = items.size();
                TypeListItemFn h1 = new TypeListItemFn(TypeListKeyFn.INSTANCE, items);
                TypeListContent content = new TypeListContent(items, vm);
                lazyGridScope.g(size, null, null, h1, new a_2(699646206, content, true));
                return Unit.INSTANCE;
            case 1:
                e0_2 input = (e0_2) object;
                Intrinsics.checkNotNullParameter(input, "it");
                Boolean boolValue = input.d();
                MutableState state = (MutableState) this.owner;
                state.setValue(boolValue);
                return Unit.INSTANCE;
            case 2:
                String amountText = (String) object;
                Intrinsics.checkNotNullParameter(amountText, "it");
                // keep only digits and decimal points
                StringBuilder builder = new StringBuilder();
                int length = amountText.length();
                // Example: "1,234.5 usd" becomes "1234.5". Repeated dots are kept, so "1.2.3"
                // passes through unchanged. Character.isDigit also accepts non-ASCII digits, so
                // those reach the wrapped callback too.
                for (int i = 0; i < length; i++) {
                    char ch = amountText.charAt(i);
                    if (Character.isDigit(ch) || ch == '.') {
                        builder.append(ch);
                    }
                }
                String filtered = builder.toString();
                Function1 wrapped = (Function1) this.owner;
                wrapped.invoke(filtered);
                return Unit.INSTANCE;
            case 3:
                String phone = (String) object;
                Intrinsics.checkNotNullParameter(phone, "it");
                PhoneVerifyVm phoneVerifyVm = (PhoneVerifyVm) this.owner;
                // A plain field write rather than a state update, so it does not notify Compose
                // observers by itself.
                phoneVerifyVm.fullPhoneOverride = phone;
                return Unit.INSTANCE;
            case 4:
                String email = (String) object;
                Intrinsics.checkNotNullParameter(email, "it");
                BindEmailVm bindEmailVm = (BindEmailVm) this.owner;
                bindEmailVm.email.setValue(email);
                return Unit.INSTANCE;
            default:
                Boolean loginRequired = (Boolean) object;
                // The Boolean is unboxed directly, so a null argument throws; false does nothing.
                if (loginRequired) {
                    NavHostController nav = (NavHostController) this.owner;

                    UserSessionKt.ensureLoggedIn$default(nav, true, false, 6);
                }
                return Unit.INSTANCE;
        }
    }
}
