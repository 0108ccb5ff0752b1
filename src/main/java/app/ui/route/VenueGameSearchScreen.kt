package app.ui.route

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.ui.venue.ShowGameSearch
import com.dravitro.bean.VenueGameBean

class VenueGameSearchScreen(val navController: NavController) : NavScreen {
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        // This reads the caller's entry (the one below), not the entry argument. Without a stored
        // VenueGameBean nothing is drawn.
        val bean = remember(navBackStackEntry) { navController.previousBackStackEntry?.savedStateHandle?.get<VenueGameBean>("VenueGameBean") }
        if (bean != null)
            ShowGameSearch(navController, bean)
    }
}
