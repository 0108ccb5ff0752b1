package app.ui.route

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.callbacks.GamePage

class EntryScreenRoute(val entry: NavHostController) : NavScreen {
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedContentScope, entry: NavBackStackEntry) {
        // this.entry is the NavController property; the entry parameter shadows it.
        GamePage(this.entry)
    }
}
