/*
 * Handles clicks through a no-argument callback holding two untyped targets whose types depend on
 * kind. Kind 0 deactivates a loading host and copies a balance into the transfer PIN. Kind 1 opens
 * the web view model's URL through the context, and kind 2 clears the game search query and pops
 * the back stack. Any other kind calls ensureLoggedIn on the nav controller, then launches a
 * logout coroutine in the settings view model's scope.
 */
package app.callbacks;

import android.content.Context;

import app.network2.CoroutineLauncher;
import app.ui.venue.EgameSearchVm;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import loading.LoadingHost;
import androidx.navigation.NavController;
import app.userdata.UserSessionKt;
import setting.LogoutCoroutine;
import setting.SettingsVm;
import transfer.TransferVm;
import app.util2.ContextUtils;
import webpage.WebViewModel;

public final class ClickDispatcher implements Function0 {
    public final int kind;
    public final Object target;
    public final Object target2;

    /**
     * The constructor takes target first, then kind, then the second target.
     */
    public ClickDispatcher(Object target, int kind, Object target2) {
        this.kind = kind;
        this.target = target;
        this.target2 = target2;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                LoadingHost loadingHost = (LoadingHost) target;
                loadingHost.setActive(false);
                TransferVm transferVm = (TransferVm) target2;
                String pin;
                // When the outgoing venue code is the literal "-1000" the wallet's balance string
                // is used as is; any other venue's balance is converted with String.valueOf.
                if (Intrinsics.areEqual(transferVm.getOutVenue().code, "-1000")) {
                    pin = transferVm.getWallet().balance;
                } else {
                    pin = String.valueOf(transferVm.getOutVenue().balance);
                }
                transferVm.setPin(pin);
                return Unit.INSTANCE;
            }
            case 1: {
                Context context = (Context) target;
                WebViewModel viewModel = (WebViewModel) target2;
                String url = viewModel.getUrl();
                ContextUtils.openUrl(context, url);
                return Unit.INSTANCE;
            }
            case 2: {
                EgameSearchVm vm = (EgameSearchVm) target;
                // The search text is cleared first, then the screen is popped.
                vm.query.setValue("");
                ((NavController) target2).popBackStack();
                return Unit.INSTANCE;
            }
            default: {
                SettingsVm vm2 = (SettingsVm) target;
                vm2.getClass();
                NavController nav = (NavController) target2;
                Intrinsics.checkNotNullParameter(nav, "nav");
                // ensureLoggedIn runs synchronously before the logout coroutine is even launched,
                // so its effect on the nav controller comes first.
                UserSessionKt.ensureLoggedIn(nav, false, false, 7);
                CoroutineLauncher.launch(androidx.lifecycle.p0_2.a(vm2), null, null, new LogoutCoroutine(2, null), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
