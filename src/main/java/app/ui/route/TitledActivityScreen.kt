/*
 * Picks a screen by the constructor index n. A value of 0 shows the SelvoTo screen for a title and
 * activity id read from the previous back-stack entry; every other value shows the welfare center.
 */
package app.ui.route

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import selvoto.SelvoToScreen
import welfare.WelfareCenter

class TitledActivityScreen(private val navController: NavHostController, private val n: Int) : NavScreen {
    @Composable
    override operator fun invoke(animatedVisibilityScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        when (n) {
            0 -> {
                // A null title or activity id returns early with nothing rendered; remember holds
                // the values from the first composition.
                val title = remember {
                    navController.previousBackStackEntry?.savedStateHandle?.get<String>("title")
                } ?: return
                val activityId = remember {
                    navController.previousBackStackEntry?.savedStateHandle?.get<Int>("activityId")
                } ?: return
                SelvoToScreen(title, activityId, navController)
            }

            else -> WelfareCenter(navController)
        }
    }

}
