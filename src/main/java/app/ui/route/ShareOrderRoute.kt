/*
 * Shows the settle record view, passing it a flag that the previous back stack entry stored under
 * "isShareOrder".
 */
package app.ui.route

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.settle.ui.settleRecordView

class ShareOrderRoute(private val navController: NavHostController) : NavScreen {
    @Composable
    override operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // If that flag was never set, the route draws nothing.
        val isShowWinList = navController.previousBackStackEntry?.savedStateHandle?.get<Boolean>("isShareOrder") ?: return
        settleRecordView(navController, isShowWinList)
    }
}
