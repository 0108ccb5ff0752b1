package app.mine.ui;

import app.ui.route.Route;

import ih.a_2;

import ug.b0_2;

import z4.w_2;

public final class HelpNavigationAction implements a_2 {
    public final int kind;
    public final w_2 host;

    public HelpNavigationAction(w_2 hostNavController, int kind) {
        this.kind = kind;
        this.host = hostNavController;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 3 open real-name binding, the help document, VIP and about-us; any other
        // value opens password change.
        switch (this.kind) {
            case 0:
                Route.BindRealNameRoute.INSTANCE.navigate(this.host);
                return b0_2.a;
            case 1:
                // Opens helpsupport.json under a fixed title string.
                Route.HelpDocumentRoute.INSTANCE.openDocument(this.host, "\u6280\u672f\u652f\u6301", "helpsupport.json");
                return b0_2.a;
            case 2:
                Route.VipRoute.INSTANCE.navigate(this.host);
                return b0_2.a;
            case 3:
                Route.AboutUsRoute.INSTANCE.navigate(this.host);
                return b0_2.a;
            default:
                Route.ModifyPasswordRoute.INSTANCE.navigate(this.host);
                return b0_2.a;
        }
    }
}
