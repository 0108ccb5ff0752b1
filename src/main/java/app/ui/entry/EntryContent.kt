package app.ui.entry

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.helpcenter.compose.GameIntroScreen
import app.ui.route.NavScreen

/**
 * The help-game question page (HelpGameDetailRoute): the question the list handed over in its
 * saved state ("questionJson", "categoryName"). [kind] is the graph's screen index (1 here).
 */
class EntryContent(private val controller: NavController, private val kind: Int) : NavScreen {
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        GameIntroScreen(controller)
    }
}
