package app.ui.route

import app.about.AboutScreen
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

/**
 * Destination body for the about screen; holder is passed for navigation.
 */
fun singleRouteContentOne(holder: NavController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    AboutScreen(holder)
}
