package app.ui.route

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import funds.ExchangeScreen

/**
 * Destination body for the exchange screen; holder is passed for navigation.
 */
fun singleRouteContentFour(holder: NavController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    ExchangeScreen(holder)
}
