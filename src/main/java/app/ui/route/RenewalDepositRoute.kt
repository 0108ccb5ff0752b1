/*
 * Route that shows one of two screens, chosen by screenId.
 */
package app.ui.route

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import feedback.showFeedbackScreen
import app.deposit2.DepositType

class RenewalDepositRoute(
    private val navController: NavHostController,
    private val screenId: Int,
) : NavScreen {
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
    when (screenId) {
        // Only 0 opens the renewal deposit screen; any other value, such as 1 or -1, opens the
        // feedback screen.
        0 -> showTitledScreen(navController, DepositType.RENEWAL_DEPOSIT)
        else -> showFeedbackScreen(navController)
    }
    }
}
