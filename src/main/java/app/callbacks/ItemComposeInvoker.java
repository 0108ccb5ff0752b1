/*
 * Serves as a composable callback that redraws one TransferRow from the stored modifier, wallet
 * exchange account and enabled flag. Before the call it sets the lowest bit of the stored flags
 * and passes them through updateChangedFlags.
 */
package app.callbacks;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.data.WalletExchangeAccount;
import androidx.compose.ui.Modifier;

public final class ItemComposeInvoker implements Function2 {
    public final Modifier item;
    public final WalletExchangeAccount config;
    public final boolean enabled;
    public final int flags;

    public ItemComposeInvoker(Modifier item, WalletExchangeAccount config, boolean enabled, int flags) {
        this.item = item;
        this.config = config;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        WalletExchangeAccount config = this.config;
        boolean enabled = this.enabled;
        ExchangeComponentsKtKt.TransferRow(item, config, enabled, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
