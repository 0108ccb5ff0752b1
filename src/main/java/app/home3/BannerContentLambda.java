/*
 * Re-invokes HomePageHost.Show with the navigation host, modifier, enabled flag and view model
 * captured at construction, as a Compose restart callback taking a composer and a changed-flags
 * value. The incoming changed value is only unboxed; the flags sent on come from the stored
 * callback field.
 */
package app.home3;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import lannefen.LanneFenVm;

import androidx.navigation.NavHostController;

public final class BannerContentLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    /**
     * Changed-flags bitmask captured from the original call; despite its name it holds an int of
     * flags, not a function.
     */
    public final int callback;
    public final NavHostController host;
    public final LanneFenVm callbackVm;

    public BannerContentLambda(NavHostController navController, androidx.compose.ui.Modifier modifier, boolean enabled, LanneFenVm lanneFenVm, int changedFlags) {
        this.host = navController;
        this.modifier = modifier;
        this.enabled = enabled;
        this.callbackVm = lanneFenVm;
        this.callback = changedFlags;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
        ((Integer) rawChanged).getClass();
        // ORs in the low bit before updateChangedFlags adjusts the mask, the way Compose restart
        // lambdas re-enter a composable; without it the saved mask would be passed through
        // unchanged.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1 | this.callback);
        LanneFenVm lanneFenVm = this.callbackVm;
        // The trailing 0 is passed as the last int argument to Show, separate from the flags.
        HomePageHost.INSTANCE.Show(this.host, this.modifier, this.enabled, lanneFenVm, composer, flags, 0);
        return Unit.INSTANCE;
    }
}
