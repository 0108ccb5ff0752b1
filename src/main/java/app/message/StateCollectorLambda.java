/*
 * Single-argument callback whose job is picked by kind. Kind 0 applies a message edit state when
 * the tab still matches, and kind 1 forwards search text to a chat view model while a State is
 * true. Kind 2 returns a privileges view state with the apply dialog item set. Kind 3 passes a
 * failure to two ktor byte channels, and any other kind fills a lazy column with discount entries.
 * StateActionLambda kind 0 builds kind 0 of this class with a message list and an edit view model.
 */
package app.message;

import androidx.compose.foundation.lazy.layout.x0_2;

import app.chat.ChatVm;
import app.discount2.DiscountLambdas;
import app.discount2.DiscountListLambda;
import app.ui.bonus.PrivilegesVM;

import com.dravitro.business.message.MessageEditState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import privileges.PrivilegesAction;
import privileges.PrivilegesViewState;

import androidx.navigation.NavHostController;

public final class StateCollectorLambda implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public StateCollectorLambda(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                MessageEditState it = (MessageEditState) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                MessageEditViewModel messageEditViewModel = (MessageEditViewModel) this.second;
                String tabKey = (String) messageEditViewModel.searchText.getValue();
                MessageListViewModel veuc = (MessageListViewModel) this.first;

                Intrinsics.checkNotNullParameter(tabKey, "tabKey");
                // The edit state is applied only while the edit model's searchText equals this
                // list's title. For any other tab the call is ignored.
                if (tabKey.equals(veuc.title)) {
                    messageEditViewModel.editState.setValue(it);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                Boolean open = (Boolean) ((androidx.compose.runtime.State) this.second).getValue();
                // Text that arrives while the State holds false is dropped, not kept for later.
                if (open) {
                    ChatVm chatVm = (ChatVm) this.first;
                    chatVm.searchText.setValue(text);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                PrivilegesViewState newState = (PrivilegesViewState) obj;
                Intrinsics.checkNotNullParameter(newState, "$this$updateState");
                PrivilegesAction.ShowApplyDialog action = (PrivilegesAction.ShowApplyDialog) this.first;
                PrivilegesVM vm = (PrivilegesVM) this.second;
                // Returns a copied state instead of Unit. The item comes from the captured action,
                // and the info items come from vm.buildInfoItems() on each call.
                return PrivilegesViewState.copy(newState, false, null, null, false, 0, null, action.item, null, 0,
                        null, vm.buildInfoItems(), false, null, 28543);
            }
            case 3: {
                Throwable it = (Throwable) obj;
                // On a null Throwable both channels are left untouched. Otherwise the same
                // Throwable is passed to first, then to second.
                if (it == null) {
                    return Unit.INSTANCE;
                }
                io.ktor.utils.io.a_2 channel = (io.ktor.utils.io.a_2) this.first;
                io.ktor.utils.io.v_2.a(channel, it);

                io.ktor.utils.io.a_2 channel2 = (io.ktor.utils.io.a_2) this.second;
                io.ktor.utils.io.v_2.a(channel2, it);

                return Unit.INSTANCE;
            }
            default: {
                z.z_2 lazyListBuilder = (z.z_2) obj;
                Intrinsics.checkNotNullParameter(lazyListBuilder, "$this$LazyColumn");
                // The State is read once, so the count, key provider and row builder all use the
                // same list.
                List list = (List) ((androidx.compose.runtime.State) this.first).getValue();
                int count = list.size();
                x0_2 keyProvider = new x0_2(2, list);
                NavHostController navController = (NavHostController) this.second;
                DiscountListLambda contentBuilder = new DiscountListLambda(list, navController);
                b1.a_2 composableContent = new b1.a_2(-1091073711, contentBuilder, true);
                lazyListBuilder.c(count, null, keyProvider, composableContent);
                // One spacer item is appended after the discount rows, even when the list is
                // empty.
                z.z_2.f(lazyListBuilder, null, null, DiscountLambdas.spacerItem, 3);
                return Unit.INSTANCE;
            }
        }
    }
}
