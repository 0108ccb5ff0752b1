package app.ui.route

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.callbacks.BankCardScreen
import helpcenter.HelpCenterScreen

/**
 * screenId 0 opens HelpCenterScreen; any other value, negatives included, opens BankCardScreen.
 */
fun dualRouteContentThree(
    screenId: Int,
    holder: NavController
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    when (screenId) {
        0 -> HelpCenterScreen(holder)
        else -> BankCardScreen(holder)
    }
}
