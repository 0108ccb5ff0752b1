/*
 * Shows feedback detail for an id read from saved state, backed by a FeedbackDetailVm that a
 * factory builds from that id.
 */
package app.ui.route

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.util2.SavedStateUtils
import feedback2.FeedbackDetailScreen
import feedback2.FeedbackDetailVm

class FeedbackDetailScreen(val navController: NavController) : NavScreen {
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        // -1 is the default handed to getSavedState; the result is cast to Number and narrowed to
        // Int.
        val qualifier = (SavedStateUtils.getSavedState(this.navController, "FeedBackId", -1) as Number).toInt()
        val factory = FeedbackDetailVm.Factory(qualifier)
        // No key is given, so an existing FeedbackDetailVm in the owner's store is reused and a
        // new id is ignored.
        val vm: FeedbackDetailVm = viewModel(factory = factory)
        FeedbackDetailScreen(this.navController, vm)
    }
}
