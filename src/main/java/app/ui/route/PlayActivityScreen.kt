/*
 * Chooses a record screen by the constructor index n. A value of 0 shows lottery records for an
 * activity id and play id taken from the previous back-stack entry; any other value shows the
 * exchange record screen.
 */
package app.ui.route

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.paging.ExchangeRecordScreen
import listing.LotteryRecordScreen

class PlayActivityScreen(private val navController: NavHostController, private val n: Int) : NavScreen {
    @Composable
    override operator fun invoke(animatedVisibilityScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        when (n) {
            0 -> {
                // Both ids must be present; a missing one returns early and renders nothing, and
                // remember keeps the value from the first read.
                val activityId = remember {
                    navController.previousBackStackEntry?.savedStateHandle?.get<Int>("activityId")
                } ?: return
                val playId = remember {
                    navController.previousBackStackEntry?.savedStateHandle?.get<Int>("playId")
                } ?: return
                LotteryRecordScreen(navController, activityId, playId)
            }

            else -> ExchangeRecordScreen(navController)
        }
    }
}
