package app.ui;

import app.ui.route.Route;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.navigation.NavHostController;

// Goes back on the navigator for kinds 0 and 1; otherwise navigates to the withdraw route.
public final class VenueRefreshAction implements Function0 {
    public final int kind;
    public final NavHostController navController;

    public VenueRefreshAction(NavHostController navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 both call p on the nav controller; any other kind, including negatives,
        // navigates to the withdraw route.
        switch (this.kind) {
            case 0: {
                this.navController.popBackStack();
                return Unit.INSTANCE;
            }
            case 1: {
                this.navController.popBackStack();
                return Unit.INSTANCE;
            }
            default:
                Route.WithdrawRoute.INSTANCE.navigate(this.navController);
                return Unit.INSTANCE;
        }
    }
}
