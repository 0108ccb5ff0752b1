package app.mine.ui;

import android.content.Context;

import app.ui.SetFlagAction;

import app.city.ClickAction;

import app.venue.VenueLauncher;

import n2.b_2;

import t0.q1_2;

import ug.b0_2;

import z4.w_2;

import app.ui.route.Route;

public final class UrlClickAction implements ih.l_2 {
    public final boolean enabled;
    public final b_2 annotatedText;
    public final w_2 host;
    public final Context context;
    public final jk.c_2 scope;
    public final q1_2 session;

    public UrlClickAction(b_2 annotatedText, boolean enabled, w_2 host, Context context, jk.c_2 scope, q1_2 session) {
        this.annotatedText = annotatedText;
        this.enabled = enabled;
        this.host = host;
        this.context = context;
        this.scope = scope;
        this.session = session;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = (Integer) obj;
        // Only acts when O, applied to the "URL" annotations at exactly the tapped offset, gives
        // non-null; taps elsewhere do nothing.
        if ((b_2.b_3) vg.u_2.O(this.annotatedText.c(intValue, intValue, "URL")) != null) {
            // When enabled, it goes straight to the web route; otherwise VenueLauncher gets two
            // callbacks that share the same session state.
            if (this.enabled) {
                Route.MyServiceWebRoute.INSTANCE.navigate(this.host);
            } else {
                q1_2 mutableState2 = this.session;
                VenueLauncher.launch(this.context, this.scope, new SetFlagAction(1, mutableState2), new ClickAction(5, mutableState2));
            }
        }
        return b0_2.a;
    }
}
