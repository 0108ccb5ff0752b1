package app.ui;

import app.ui.route.Route;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.navigation.NavHostController;

// Goes back on the navigator for kinds 0 and 1; otherwise navigates to the withdraw route.
public final class VenueRefreshAction implements Function0 {
    public final int kind;
    public final NavHostController presenter;

    public VenueRefreshAction(NavHostController presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 both call p on the presenter; any other kind, including negatives,
        // navigates to the withdraw route.
        switch (this.kind) {
            case 0: {
                this.presenter.popBackStack();
                return Unit.INSTANCE;
            }
            case 1: {
                this.presenter.popBackStack();
                return Unit.INSTANCE;
            }
            default:
                Route.WithdrawRoute.INSTANCE.navigate(this.presenter);
                return Unit.INSTANCE;
        }
    }
}
