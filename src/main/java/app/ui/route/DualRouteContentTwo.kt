package app.ui.route

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import feedback.MyFeedbackView
import app.actions2.VipPrivilegesScreen

/**
 * screenId 0 opens VipPrivilegesScreen; any other value, negatives included, opens MyFeedbackView.
 */
fun dualRouteContentTwo(
    screenId: Int,
    holder: NavController
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    when (screenId) {
        0 -> VipPrivilegesScreen(holder)
        else -> MyFeedbackView(holder)
    }
}
