package app.ui.route

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.ui.venue.ShowGameSearch
import com.dravitro.bean.VenueGameBean

class VenueGameRoute2(val navController: NavController) : NavScreen {
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        // This reads the controller's current entry, not the entry argument. Without a stored
        // VenueGameBean nothing is drawn.
        val bean = navController.currentBackStackEntry?.savedStateHandle?.get<VenueGameBean>("VenueGameBean")
        if (bean != null)
            ShowGameSearch(navController, bean)
    }
}
