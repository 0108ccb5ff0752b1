/*
 * Shows FindPwdView for the FindPwdVm of the current store owner, passing its current step and two
 * callbacks: one calls step0, the other sets the step to 1.
 */
package app.ui.route

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.findpwd.FindPwdVm
import ui.pwd.FindPwdView

class ViewModelScreenLambda(private val navController: NavController) : NavScreen {
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        // Throws if no ViewModelStoreOwner is in scope, as viewModel needs one to hold the
        // instance.
        var viewModelStoreOwner_1 = LocalViewModelStoreOwner.current ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        var findPwdVm_1 = viewModel<FindPwdVm>(viewModelStoreOwner_1)
        val currentStep by findPwdVm_1.stepFlow.collectAsStateWithLifecycle()
        var venueRequestContinuation = VenueRequestContinuation(findPwdVm_1)
        // remember keyed on the view model keeps the same callback across recompositions and
        // replaces it only when the view model changes.
        var continuation = remember(findPwdVm_1) { venueRequestContinuation }
        var moreOrderContinuation = MoreOrderContinuation(findPwdVm_1)
        var continuation_1 = remember(findPwdVm_1) { moreOrderContinuation }
        // The cast throws unless the controller is a NavHostController.
        FindPwdView(navController as androidx.navigation.NavHostController, findPwdVm_1, currentStep, continuation, continuation_1)
    }

}
