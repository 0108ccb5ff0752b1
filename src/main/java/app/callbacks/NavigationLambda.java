/*
 * Zero-argument navigation callback over one NavHostController. Kinds 0 and 2 pop the back stack
 * and kind 1 opens the deposit guide. Kinds 3 to 5 and the default navigate to the device info,
 * sport marquee list, deposit and feedback routes. Every kind returns Unit.
 */
package app.callbacks;

import app.ui.route.Route;
import web.NavigationHelper;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.navigation.NavHostController;

public final class NavigationLambda implements Function0 {

   public final int kind;
   public final NavHostController navigator;

   /**
    * The controller comes first and kind second, the reverse of the field order.
    */
   public NavigationLambda(NavHostController navController, int n) {
      this.kind = n;

      this.navigator = navController;
   }

   @Override
   public final Object invoke() {
      NavHostController nav = this.navigator;
      switch (this.kind) {
         case 0:
            // The boolean result of popBackStack is ignored, so an empty back stack just leaves
            // navigation unchanged.
            nav.popBackStack();

            return Unit.INSTANCE;
         case 1:
            NavigationHelper helper = NavigationHelper.INSTANCE;
            // The "1003" identifier is passed as given to openDepositGuide along with the
            // controller.
            helper.openDepositGuide("1003", nav);
            return Unit.INSTANCE;
         case 2:
            nav.popBackStack();

            return Unit.INSTANCE;
         case 3:
            Route.DeviceInfoRoute deviceInfoRoute = Route.DeviceInfoRoute.INSTANCE;
            deviceInfoRoute.navigate(nav);

            return Unit.INSTANCE;
         case 4:
            Route.SportMarqueeListRoute marqueeListRoute = Route.SportMarqueeListRoute.INSTANCE;
            marqueeListRoute.navigate(nav);

            return Unit.INSTANCE;
         case 5:
            Route.DepositRoute depositRoute = Route.DepositRoute.INSTANCE;
            depositRoute.navigate(nav);

            return Unit.INSTANCE;

         default:
            Route.FeedbackRoute feedbackRoute = Route.FeedbackRoute.INSTANCE;
            feedbackRoute.navigate(nav);

            return Unit.INSTANCE;
      }
   }
}
