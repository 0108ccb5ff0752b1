package app.ui.route

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import feedback.showFeedbackScreen
// pending: showTitledScreen
// import payment.DepositType

/**
 * screenId 0 shows the titled renewal deposit screen; every other value shows the feedback screen.
 */
class RenewalDepositRoute(
    private val holder: NavHostController,
    private val screenId: Int,
) : NavScreen {
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
    when (screenId) {
        // pending: showTitledScreen
        0 -> Unit // showTitledScreen(holder, DepositType.RENEWAL_DEPOSIT)
        else -> showFeedbackScreen(holder)
    }
    }
}
