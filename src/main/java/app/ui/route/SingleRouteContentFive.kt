package app.ui.route

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import contact.ContactScreen

/**
 * Destination body for the contact screen; holder is passed for navigation.
 */
fun singleRouteContentFive(holder: NavController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    ContactScreen(holder)
}
