package app.ui.route

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import feedback.showFeedbackScreen
import payment.DepositType

/**
 * screenId 0 shows the titled renewal deposit screen; every other value shows the feedback screen.
 */
fun renewalDepositRoute(
    screenId: Int,
    holder: NavController
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    when (screenId) {
        0 -> showTitledScreen(holder, DepositType.RENEWAL_DEPOSIT)
        else -> showFeedbackScreen(holder)
    }
}
