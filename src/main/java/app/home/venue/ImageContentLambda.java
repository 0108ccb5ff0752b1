/*
 * Re-invokes one of three composables with captured arguments when called with a Composer and an
 * Integer, selected by kind. The two Object fields change meaning per branch: for kind 0 text
 * holds a NavHostController and composer a Modifier for HomeScreen; for kind 1 they hold the rule
 * text and a Modifier for RuleView; otherwise text holds a NavHostController and composer a
 * CentralWithdrawVm.
 */
package app.home.venue;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import app.web.ExtensionKtKt;

import app.wallet.account.CentralWithdrawViewKt;
import app.wallet.account.CentralWithdrawVm;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.navigation.NavHostController;

public final class ImageContentLambda implements Function2 {

    public final int kind;

    public final int flags;
    public final Object text;
    public final Object composer;

    /**
     * Stores the controller in text, so the second argument must match the kind: a Modifier for 0,
     * a CentralWithdrawVm otherwise; with kind 1 the String cast on text would throw.
     */
    public ImageContentLambda(NavHostController controller, Object composer, int flags, int kind) {
        this.kind = kind;
        this.text = controller;
        this.composer = composer;
        this.flags = flags;
    }

    /**
     * Always sets kind 1, so these arguments feed RuleView.
     */
    public ImageContentLambda(Modifier modifier, String text, int flags) {
        this.kind = 1;
        this.composer = modifier;
        this.text = text;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        int flags;
        switch (kind) {
            case 0: {
                Composer composer2 = (Composer) firstArg;
                ((Integer) secondArg).getClass();
                // As in every branch, bit 0 is forced on: captured 4 enters updateChangedFlags as
                // 5.
                flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                HomeScreenKt.HomeScreen((NavHostController) this.text, (Modifier) this.composer, composer2, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer3 = (Composer) firstArg;
                ((Integer) secondArg).intValue();
                flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                String text = (String) this.text;
                ExtensionKtKt.RuleView((Modifier) this.composer, text, composer3, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer4 = (Composer) firstArg;
                ((Integer) secondArg).getClass();
                flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // The trailing 0 is a fixed extra argument of CentralWithdrawView.
                CentralWithdrawViewKt.CentralWithdrawView((NavHostController) this.text, (CentralWithdrawVm) this.composer, composer4, flags, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
