/*
 * Holds two function bodies chosen by kind: kind 0 takes an HttpClient and only checks it for
 * null, and any other kind takes an m_2 receiver and calls a on it with the home route string and
 * a new PopUpToOptions.
 */
package app.setup;

import androidx.navigation.m_2;

import app.ui.route.Route;
import app.userdata.PopUpToOptions;

import kotlin.jvm.functions.Function1;

import http.HttpClient;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class NavigateLambda implements Function1 {
    // Selects which lambda body this instance runs.
    public final int kind;

    public NavigateLambda(int kind) {
        this.kind = kind;
    }

    @Override // functions.Function1
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0:
                return invoke((HttpClient) p0);
            default:
                return invoke((m_2) p0);
        }
    }

    private final Unit invoke(HttpClient it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    private final Unit invoke(m_2 $this$navigate) {
        Intrinsics.checkNotNullParameter($this$navigate, "$this$navigate");
        // A fresh PopUpToOptions is built on each call, so no options object is shared between
        // calls.
        $this$navigate.a(Route.HomeRoute.INSTANCE.route, new PopUpToOptions());
        return Unit.INSTANCE;
    }
}
