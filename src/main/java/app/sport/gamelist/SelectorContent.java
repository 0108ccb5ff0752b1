/*
 * Composes one of two views with the same nav controller, selected by kind. Kind 0 renders
 * SelectLeagueContent with a SportHomeVm. Any other kind renders PopularizeView, with target taken
 * as its Modifier and a fixed final 0. The target's type must match kind or the cast throws.
 */
package app.sport.gamelist;

import androidx.compose.runtime.Composer;

import app.home2.SportHomeVm;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import ui.popularize.PopularizeViewKt;

public final class SelectorContent implements Function2 {
    public final int kind;
    public final androidx.navigation.NavHostController navController;
    public final Object target;
    public final int changed;

    public SelectorContent(androidx.navigation.NavHostController navController, Object target, int changed, int kind) {
        this.kind = kind;
        this.navController = navController;
        this.target = target;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        // Each branch unboxes this only to discard it. The stored changed mask, with bit 0 set,
        // goes through updateChangedFlags instead.
        Integer num = (Integer) changedArg;
        switch (kind) {
            case 0:
                num.intValue();
                LeagueSelectKt.SelectLeagueContent(this.navController, (SportHomeVm) this.target, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                num.intValue();
                // The modifier comes from target. The last argument stays 0 regardless of the
                // stored fields.
                PopularizeViewKt.PopularizeView(this.navController, (androidx.compose.ui.Modifier) this.target, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
                return Unit.INSTANCE;
        }
    }
}
