package app.ui.route

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.payment.notice.serviceScreen

class DialogRoute(val entry: NavController) : NavScreen {
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        // this.entry is the NavController property; the entry parameter shadows it.
        serviceScreen(this.entry)
    }
}
