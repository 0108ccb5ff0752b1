package app.ui.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.mine.NameEntryScreen
import app.ui.route.NavScreen

/** Graph entry by index: 1 is the bind-real-name page (the only index the graph registers). */
class RouteContent(private val index: Int, private val navController: NavHostController) : NavScreen {
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        if (index == 1) NameEntryScreen(navController)
    }
}
