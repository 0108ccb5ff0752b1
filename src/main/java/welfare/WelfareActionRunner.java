package welfare;

import app.ui.route.Route;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.navigation.NavController;

public final class WelfareActionRunner implements Function0 {
   public final int id;
   public final NavController owner;

   public WelfareActionRunner(NavController owner, int id) {
      this.id = id;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      // Ids 0 and 1 both navigate back. Every other id opens Route.Entry.
      switch (this.id) {
         case 0:
            this.owner.popBackStack();
            return Unit.INSTANCE;
         case 1:
            this.owner.popBackStack();
            return Unit.INSTANCE;
         default:
            Route.HomeRoute.INSTANCE.navigate(this.owner);
            return Unit.INSTANCE;
      }
   }
}
