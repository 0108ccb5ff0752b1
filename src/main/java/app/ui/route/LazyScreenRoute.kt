package app.ui.route

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
// pending: ScreenContent
// import app.screens.ScreenContent

class LazyScreenRoute(val entry: NavController, val kind: Int) : NavScreen {
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        // kind 0 shows ScreenContent; any other kind calls e0_2.b. Both get this controller.
        // pending: ScreenContent
        if (kind == 0) Unit // ScreenContent.Show(this.entry)
        else androidx.compose.foundation.lazy.layout.e0_2.b(this.entry)
    }
}
