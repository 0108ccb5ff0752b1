/*
 * Keeps the arguments of one WebScreen call and, when Compose calls it with a Composer, repeats
 * that call with them and returns Unit.
 */
package web;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.navigation.NavHostController;

/**
 * Restart block for WebScreen.
 */
public final class WebContentBinder implements Function2 {
    public final int flags;
    public final NavHostController navController;
    public final WebViewModel webViewModel;
    public final boolean enabled;
    public final String url;
    public final String title;

    public WebContentBinder(NavHostController navController, WebViewModel webViewModel, boolean enabled, String url, String title, int flags) {
        this.navController = navController;
        this.webViewModel = webViewModel;
        this.enabled = enabled;
        this.url = url;
        this.title = title;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The low bit is set before updateChangedFlags, so stored flags 6 pass in as 7 and 7 stays
        // 7.
        int f = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // Every field is final, so each rerun passes the same controller, model, enabled flag, url
        // and title as the first.
        WebViewModel webViewModel = this.webViewModel;
        String str = this.url;
        String str2 = this.title;
        WebScreenKt.WebScreen(this.navController, webViewModel, this.enabled, str, str2, composer, f, 0);
        return Unit.INSTANCE;
    }
}
