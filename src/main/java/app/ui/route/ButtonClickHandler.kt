/*
 * Routes a button tap by its buttonType: 1 opens the deposit route, 2 calls VenueNav.navigateHome
 * with 0, and any other value does nothing.
 */
package app.ui.route

import androidx.navigation.NavController
import com.dravitro.api.ButtonName
import app.talrovo.TalroVoTaskVm
import app.venue2.VenueNav

class ButtonClickHandler(private val vm: TalroVoTaskVm) : (NavController, ButtonName) -> Unit {
    override operator fun invoke(navController: NavController, originalButtonName: ButtonName) {
        if (originalButtonName.buttonType == 1) {
            Route.DepositRoute.navigate(navController)
        } else if (originalButtonName.buttonType == 2) {
            VenueNav.navigateHome(navController, 0)
        }
    }

}
