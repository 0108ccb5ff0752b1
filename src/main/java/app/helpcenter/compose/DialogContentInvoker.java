/*
 * Picks one of three composables by switchKind and re-runs it with the stored receiver and the
 * Composer it is handed, returning Unit. Kind 0 casts the receiver to NavHostController for
 * GameHelpScreenKt.GameIntroScreen, and kind 1 casts it to Modifier for JoinUsView. Every other
 * kind casts it to LanneFenVm for RechargeDialog, so the receiver's type must match the kind or
 * the cast throws ClassCastException.
 */
package app.helpcenter.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import app.about2.JoinUsViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lannefen.LanneFenVm;
import lannefen.RechargeDialogKt;

import androidx.navigation.NavHostController;

public final class DialogContentInvoker implements Function2 {
    public final int switchKind;
    public final Object receiver;
    public final int changedBits;

    /**
     * The flags come first, then the kind and the receiver, which differs from the field order;
     * swapping the two ints would select the wrong branch.
     */
    public DialogContentInvoker(int changed, int switchKind, Object receiver) {
        this.switchKind = switchKind;
        this.receiver = receiver;
        this.changedBits = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        switch (this.switchKind) {
            case 0: {
                // Each branch sets bit 0 before calling updateChangedFlags, so stored flags of 6
                // reach it as 7.
                int combined = this.changedBits | 1;
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(combined);
                NavHostController navController = (NavHostController) this.receiver;
                GameHelpScreenKt.GameIntroScreen(navController, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                int combined = this.changedBits | 1;
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(combined);
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.receiver;
                JoinUsViewKt.JoinUsView(modifier, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int combined = this.changedBits | 1;
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(combined);
                LanneFenVm vm = (LanneFenVm) this.receiver;
                RechargeDialogKt.RechargeDialog(vm, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
