/*
 * Reads a VenueGameBean from the previous back stack entry, builds EgameViewModel through a
 * factory made from it and composes EgameScreen; nothing is composed without a bean.
 */
package app.ui.route

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.ui.venue.EgameScreen
import app.ui.venue.EgameViewModel
import com.dravitro.bean.VenueGameBean

/** Shows the game screen for the venue game bean stored in the current back stack entry. */
class VenueGameRoute(
    private val host: NavHostController,
) : NavScreen {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val navController = host
        // remember(entry) caches the lookup for this entry, so recomposition skips the saved state
        // read; a missing bean is cached as null and returns early each time.
        val venueGameBean = remember(entry) { navController.previousBackStackEntry?.savedStateHandle?.get<VenueGameBean>("VenueGameBean") } ?: return
        val egameViewModel2 = EgameViewModel.Factory(venueGameBean)
        val egameViewModel = viewModel<EgameViewModel>(factory = egameViewModel2)
        EgameScreen(navController, egameViewModel)
    }
}
