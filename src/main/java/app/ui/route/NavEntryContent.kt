/*
 * Draws one of two screens chosen by the index given at construction: 0 shows AlsaRexScreen with a
 * title and activityId passed through the previous back-stack entry's saved state, and any other
 * index shows AboutScreen.
 */
package app.ui.route

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.about3.AboutScreen
import alsarex.ui.AlsaRexScreen
import androidx.navigation.NavHostController

class NavEntryContent(
    private val navController: NavController,
    private val `$index`: Int,
) : NavScreen {
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        when (`$index`) {
            0 -> {
            // Reads the arguments once from the previous entry; if title or activityId is missing,
            // nothing is drawn.
            val title = remember {
                navController.previousBackStackEntry?.savedStateHandle?.get<String>("title")
            } ?: return
            val activityId = remember {
                navController.previousBackStackEntry?.savedStateHandle?.get<Int>("activityId")
            } ?: return
            AlsaRexScreen(title, activityId, navController)
        }
            else -> {
            // The cast throws ClassCastException if the controller is not a NavHostController.
            AboutScreen(navController as NavHostController)
        }
        }
    }

}
