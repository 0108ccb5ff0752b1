/*
 * Five single-argument callbacks share one Function1, selected by kind, each casting both its
 * argument and the captured target to the types its branch expects. Kinds 0, 1, 3 and the default
 * store or forward the argument into Compose state or a view model. Kind 2 looks up a factory by a
 * definition's key, builds a value with it, passes value and scope back to the definition, then
 * hands key and value to the ig.b_2 obtained from the scope.
 */
package app.home.venue;

import app.deposit.DepositVm;

import app.message.MessageEditViewModel;

import app.wallet.account.CentralWithdrawVm;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

public final class StateUpdateLambda implements Function1 {

    public final int kind;

    public final Object target;

    public StateUpdateLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object firstArg) {
        switch (kind) {
            case 0: {
                // the lower 32 bits of the packed size hold the height
                Integer height = Integer.valueOf((int) (((b3.o_2) firstArg).a & 0xFFFFFFFFL));
                // For a packed value 0x0000012C000000C8 the stored height is 200 (0xC8); a low
                // half above 0x7FFFFFFF turns negative after the int cast.
                MutableState componentHeightState = (MutableState) target;
                componentHeightState.setValue(height);
                return Unit.INSTANCE;
            }
            case 1: {
                String account = (String) firstArg;
                // Throws before the view model is touched if the account is null.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(account, "it");
                DepositVm depositVm = (DepositVm) target;
                depositVm.setAccount(account);
                return Unit.INSTANCE;
            }
            case 2: {
                ff.b_2 scope = (ff.b_2) firstArg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "scope");
                ig.a_2 key = lf.w_2.a;
                ff.e_2 provider = new ff.e_2(0);
                // The result of scope.i.g is cast to ig.b_2 and receives the built value at the
                // end of this branch.
                ig.b_2 registry = (ig.b_2) scope.i.g(key, provider);
                LinkedHashMap definitionsMap = scope.k.b;
                lf.v_2 definition = (lf.v_2) target;
                Object factory = definitionsMap.get(definition.getKey());
                // Throws when scope.k.b holds no entry for the definition's key, so that entry
                // must exist before this runs.
                kotlin.jvm.internal.Intrinsics.checkNotNull(factory);
                // The map entry must be a Function1; the value built from it goes to definition.a
                // with the scope and is then stored under the same key.
                Object value = definition.b((Function1) factory);
                definition.a(value, scope);
                registry.f(definition.getKey(), value);
                return Unit.INSTANCE;
            }
            case 3: {
                ((Boolean) firstArg).booleanValue();
                MessageEditViewModel editViewModel = (MessageEditViewModel) target;
                editViewModel.setShowDialog(false);
                return Unit.INSTANCE;
            }
            default: {
                boolean isEnabled = ((Boolean) firstArg).booleanValue();
                CentralWithdrawVm viewModel = (CentralWithdrawVm) target;
                // The Boolean is forwarded unchanged.
                viewModel.onLoadComplete(isEnabled);
                return Unit.INSTANCE;
            }
        }
    }
}
