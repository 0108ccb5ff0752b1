package app.ui.route

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import trade.TradeRecordScreen

/**
 * Destination body for the trade record screen; holder is passed for navigation.
 */
fun singleRouteContentTwo(holder: NavController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    TradeRecordScreen(holder)
}
