/*
 * Runs one of three navigation steps chosen by id. Ids 0 and 1 both pop the back stack of the
 * stored NavController, and any other id navigates to the home route.
 */
package welfare;

import app.ui.route.Route;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.navigation.NavController;

public final class WelfareActionRunner implements Function0 {
   public final int id;
   public final NavController navController;

   /**
    * The constructor takes the NavController first and the id second, the reverse of the field
    * order.
    */
   public WelfareActionRunner(NavController navController, int id) {
      this.id = id;
      this.navController = navController;
   }

   @Override
   public final Object invoke() {
      switch (this.id) {
         case 0:
            // The boolean that popBackStack returns is ignored, so an empty back stack goes
            // unnoticed.
            this.navController.popBackStack();
            return Unit.INSTANCE;
         case 1:
            this.navController.popBackStack();
            return Unit.INSTANCE;
         default:
            Route.HomeRoute.INSTANCE.navigate(this.navController);
            return Unit.INSTANCE;
      }
   }
}
