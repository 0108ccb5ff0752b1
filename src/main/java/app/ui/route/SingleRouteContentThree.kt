package app.ui.route

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.helpcenter.compose.HelpGameScreen

/**
 * Destination body for the game help screen; holder is passed for navigation.
 */
fun singleRouteContentThree(holder: NavController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    HelpGameScreen(holder)
}
