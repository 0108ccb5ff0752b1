/*
 * One-argument callback chosen by kind. The branches pick a bank, fill the transfer options grid,
 * load a URL in a WebView, or write false into a Boolean state. Others produce an offset from a
 * float state, or store SMS code or password input. The offset branch returns a b3.k_2 value, and
 * every other branch returns Unit.
 */
package app.callbacks;

import android.webkit.WebView;

import app.bank.BankCardViewModel;
import app.findpwd.FindPwdVm;
import login.LoginAuthViewModel;
import com.dravitro.bean.BankBean;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import transfer.TransferVm;

import java.util.ArrayList;

public final class WebUrlConsumer implements Function1 {
    public final int kind;
    public final Object target;

    public WebUrlConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                BankCardViewModel vm = (BankCardViewModel) target;
                BankBean bankName = (BankBean) value;
                Intrinsics.checkNotNullParameter(bankName, "it");
                // The picker is hidden before the chosen bank is stored.
                vm.bankPickerVisible.setValue(Boolean.FALSE);
                vm.selectedBank.setValue(bankName);
                return Unit.INSTANCE;
            }
            case 1: {
                final TransferVm vm = (TransferVm) target;
                a0.n0_2 lazy = (a0.n0_2) value;
                Intrinsics.checkNotNullParameter(lazy, "$this$LazyVerticalGrid");
                ArrayList items = vm.options;
                // One grid item is added per entry in options; the count is read once, at this
                // call.
                int size = items.size();
                IgnoreValueLambda key = IgnoreValueLambda.INSTANCE;
                ItemSelectCallback selectEvent = new ItemSelectCallback(key, items);
                AccountOptionContent optionContent = new AccountOptionContent(items, vm);
                // Grid entries use an ItemSelectCallback built from IgnoreValueLambda and the
                // options list, with AccountOptionContent over the same list and view model
                // wrapped in b1.a_2.
                lazy.g(size, null, null, selectEvent, new b1.a_2(699646206, optionContent, true));
                return Unit.INSTANCE;
            }
            case 2: {
                WebView webView = (WebView) target;
                String callback = (String) value;
                Intrinsics.checkNotNullParameter(callback, "s");
                // Any non-null string is passed to loadUrl unchanged.
                webView.loadUrl(callback);
                return Unit.INSTANCE;
            }
            case 3: {
                l1.c_2 colorValue = (l1.c_2) value;
                androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) target;
                // The argument is cast but not read, so every call sets the state to false.
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 4: {
                androidx.compose.runtime.State state = (androidx.compose.runtime.State) target;
                b3.c_2 density = (b3.c_2) value;
                Intrinsics.checkNotNullParameter(density, "$this$offset");
                // The float is truncated toward zero and passed as the first int with 0 as the
                // second, so 12.7 gives 12 and -3.9 gives -3. The density argument is only
                // null-checked.
                long offset = b3.l_2.a((int) ((Number) state.getValue()).floatValue(), 0);
                return new b3.k_2(offset);
            }
            case 5: {
                LoginAuthViewModel vm = (LoginAuthViewModel) target;
                String smsInput = (String) value;
                Intrinsics.checkNotNullParameter(smsInput, "it");
                // The SMS text is stored exactly as typed, with no filtering.
                vm.smsCodeInput.setValue(smsInput);
                return Unit.INSTANCE;
            }
            default: {
                FindPwdVm vm = (FindPwdVm) target;
                String it = (String) value;
                Intrinsics.checkNotNullParameter(it, "it");
                // The password is stored exactly as typed, including the empty string.
                vm.password.setValue(it);
                return Unit.INSTANCE;
            }
        }
    }
}
