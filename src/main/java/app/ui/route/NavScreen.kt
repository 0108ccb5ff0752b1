package app.ui.route

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

/** A screen of the nav graph: what feedback/NavHostContent.java registers for a route. */
interface NavScreen {
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry)
}
