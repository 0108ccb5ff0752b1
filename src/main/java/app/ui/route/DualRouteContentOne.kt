package app.ui.route

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import transfer.TransferScreen
import app.zalvevel.VirtualCurrencyPage

/**
 * screenId 0 opens VirtualCurrencyPage; any other value, negatives included, opens TransferScreen.
 */
fun dualRouteContentOne(
    screenId: Int,
    holder: NavController
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    when (screenId) {
        0 -> VirtualCurrencyPage(holder)
        else -> TransferScreen(holder)
    }
}
