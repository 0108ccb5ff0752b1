/*
 * No-argument navigation callback: tag 0 opens the trade record route, tag 1 pops the back stack,
 * and any other tag opens the bind-email route, all on the NavController given at construction.
 */
package app.callbacks;

import androidx.navigation.NavController;
import app.ui.route.Route;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TaggedAction implements Function0 {
    private final int tag;
    private final NavController nav;

    /**
     * The arguments come in the order controller first, then tag.
     */
    public TaggedAction(NavController nav, int tag) {
        this.tag = tag;
        this.nav = nav;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            case 0: {
                Route.TradeRecordRoute.INSTANCE.navigate(this.nav);
                return Unit.INSTANCE;
            }
            case 1: {
                this.nav.popBackStack();
                return Unit.INSTANCE;
            }
            default: {
                Route.BindEmailRoute.INSTANCE.navigate(this.nav);
                return Unit.INSTANCE;
            }
        }
    }
}
