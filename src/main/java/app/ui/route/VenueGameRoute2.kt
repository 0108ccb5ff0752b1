package app.ui.route

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.venue.ShowGameSearch
import com.dravitro.bean.VenueGameBean

class VenueGameRoute2(val navController: NavController) : (Any?, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, entry: NavBackStackEntry, composer: Composer, state: Int) {
        // This reads the controller's current entry, not the entry argument. Without a stored
        // VenueGameBean nothing is drawn.
        val bean = navController.currentBackStackEntry?.savedStateHandle?.get<VenueGameBean>("VenueGameBean")
        if (bean != null)
            ShowGameSearch(navController, bean, composer, 0)
    }
}
