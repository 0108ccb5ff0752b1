/*
 * Re-runs one of three composables with the stored content and change flags, chosen by kind. Kind
 * 0 calls TabSelector.render with a b1.a_2. Kind 1 calls WalletScreenKt.AccountHeader with a
 * NavHostController. Any other kind calls InviteScreen.showBetTaskStats with an h6.l0_2. Every
 * branch sets the lowest flag bit before updateChangedFlags and returns Unit. The Integer argument
 * is unboxed but not used.
 */
package app.ui;

import app.invite.InviteScreen;
import app.home.ui.WalletScreenKt;

public final class ComposableRenderer implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object content;
    public final int changed;

    /**
     * The arguments come in the order changed, kind, content, which is not the field order.
     * Swapping the two ints would silently pick a different branch.
     */
    public ComposableRenderer(int changed, int kind, Object content) {
        this.kind = kind;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object changed, Object key) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) changed;
        ((Integer) key).intValue();
        switch (kind) {
            case 0: {
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TabSelector.render((b1.a_2) this.content, composer, updatedFlags);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                WalletScreenKt.AccountHeader((androidx.navigation.NavHostController) this.content, composer, updatedFlags);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                InviteScreen.showBetTaskStats((h6.l0_2) this.content, composer, updatedFlags);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
