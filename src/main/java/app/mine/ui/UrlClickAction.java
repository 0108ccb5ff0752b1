/*
 * Click handler for the captured b_2 text. It queries that text with the clicked offset as both
 * bounds and the tag "URL", passes the result through vg.u_2.O, and acts only when that is
 * non-null. When enabled is set it navigates to the service web route; otherwise it calls
 * VenueLauncher.launch with the context, the scope and two callbacks built on the shared session
 * state.
 */
package app.mine.ui;

import android.content.Context;

import app.ui.SetFlagAction;

import app.city.ClickAction;

import app.venue.VenueLauncher;

import n2.b_2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import androidx.navigation.NavHostController;

import app.ui.route.Route;

public final class UrlClickAction implements kotlin.jvm.functions.Function1 {
    public final boolean enabled;
    public final b_2 annotatedText;
    public final NavHostController host;
    public final Context context;
    public final jk.c_2 scope;
    public final MutableState session;

    public UrlClickAction(b_2 annotatedText, boolean enabled, NavHostController host, Context context, jk.c_2 scope, MutableState session) {
        this.annotatedText = annotatedText;
        this.enabled = enabled;
        this.host = host;
        this.context = context;
        this.scope = scope;
        this.session = session;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing throws NullPointerException if the offset is null.
        int intValue = (Integer) obj;
        if ((b_2.b_3) vg.u_2.O(this.annotatedText.c(intValue, intValue, "URL")) != null) {
            if (this.enabled) {
                Route.MyServiceWebRoute.INSTANCE.navigate(this.host);
            } else {
                MutableState mutableState2 = this.session;
                // Both callbacks wrap the same session state object, with codes 1 and 5.
                VenueLauncher.launch(this.context, this.scope, new SetFlagAction(1, mutableState2), new ClickAction(5, mutableState2));
            }
        }
        return Unit.INSTANCE;
    }
}
