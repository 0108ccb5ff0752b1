/*
 * Restart lambda for two composables: it keeps two captured arguments and the caller's flags and,
 * when invoked with a Composer, calls either the deposit order screen (kind 0) or the game detail
 * item panel (kind 1). Each constructor overload fixes kind, so first and second always hold the
 * types their branch casts to.
 */
package app.betting;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.chat.ChatVm;

import app.ui.items.ItemComposables;

import gamedetail.GameDetailVm;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.navigation.NavHostController;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

public final class ContentRenderer implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final int flags;

    public ContentRenderer(NavHostController controller, Modifier modifier2, int flags) {
        this.kind = 0;
        this.first = controller;
        this.second = modifier2;
        this.flags = flags;
    }

    public ContentRenderer(GameDetailVm gameDetailVm, ChatVm chatVm, int flags) {
        this.kind = 1;
        this.first = gameDetailVm;
        this.second = chatVm;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case 0: {
                // Bit 0 is set on the captured flags to mark a forced recomposition; the changed
                // argument passed to invoke is ignored, and the flags stored at construction are
                // reused on every call.
                int updated = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                DepositOrderScreenKt.DepositOrderScreen((NavHostController) first, (Modifier) second, composer, updated);
                return Unit.INSTANCE;
            }
            default: {
                int updated = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ItemComposables.INSTANCE.ItemPanel((GameDetailVm) first, (ChatVm) second, composer, updated);
                return Unit.INSTANCE;
            }
        }
    }
}
