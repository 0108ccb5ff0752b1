/*
 * Replays one of two composable screens with a stored NavHostController, so either screen can be
 * drawn again from the stored arguments alone.
 */
package app.sport.util;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.about2.JoinUsPage;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.navigation.NavHostController;

/**
 * kind 0 recomposes checkSportToken and any other kind recomposes JoinUsPage.display. Both get the
 * same NavHostController and the flags with bit 0 set.
 */
public final class SwitchableComposable implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final NavHostController data;
    public final int changedFlags;

    /**
     * The constructor takes the flags first and the kind second, the reverse of the field order,
     * so swapping them would pick the wrong screen.
     */
    public SwitchableComposable(int changedflags, int kind, NavHostController navController) {
        this.kind = kind;
        this.data = navController;
        this.changedFlags = changedflags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int fCombine = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                SportTokenCheckKtKt.SportTokenCheck(data, composer, fCombine);
                return Unit.INSTANCE;
            }
            // Every kind other than 0 lands here, negative values included.
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int fCombine = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                JoinUsPage.INSTANCE.display(data, composer, fCombine);
                return Unit.INSTANCE;
            }
        }
    }
}
