/*
 * Compose restart callback that calls ContentContainer again with the navigation host, modifier,
 * enabled flag and view model it captured. The changed value received by invoke is only unboxed.
 * The flags passed on are derived from the stored callback mask.
 */
package app.home3;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import lannefen.LanneFenVm;

import androidx.navigation.NavHostController;

public final class BannerPanelLambda implements Function2 {
    /**
     * Changed-flags int from the original composition, reused on every restart; it is not a
     * function despite the name.
     */
    public final int callback;
    public final NavHostController host;
    public final boolean enabled;
    public final LanneFenVm callbackVm;
    /**
     * It is passed as ContentContainer's second argument.
     */
    public final androidx.compose.ui.Modifier modifier;

    public BannerPanelLambda(NavHostController navController, androidx.compose.ui.Modifier modifier, boolean enabled, LanneFenVm lanneFenVm, int changedFlags) {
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
        // Setting bit 1 before updateChangedFlags makes the re-invocation follow the restart
        // convention; the received rawChanged plays no part in the result.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1 | this.callback);
        boolean isEnabled = this.enabled;
        LanneFenVm lanneFenVm = this.callbackVm;
        // Argument order matches the constructor's host, modifier, enabled, view model; the final
        // 0 goes to ContentContainer's last int parameter.
        ContentContainerKt.ContentContainer(this.host, this.modifier, isEnabled, lanneFenVm, composer, flags, 0);
        return Unit.INSTANCE;
    }
}
