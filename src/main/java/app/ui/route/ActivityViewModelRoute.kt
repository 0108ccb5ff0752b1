package app.ui.route

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.applyrecord.ApplyRecordScreen
import app.applyrecord.ApplyRecordViewModel
import androidx.navigation.NavHostController

class ActivityViewModelRoute(val navController: NavHostController) : NavScreen {
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        // The activityId comes from the controller's previous entry. If it is absent the whole
        // screen, ViewModel included, is skipped.
        val qualifier = this.navController.previousBackStackEntry?.savedStateHandle?.get<Int>("activityId")
        if (qualifier != null) {
            // The id as text is passed as the key argument. For example, 42 becomes "42".
            val q = qualifier.toString()
            val factory = ApplyRecordViewModel.Factory(qualifier)
            val vm = viewModel<ApplyRecordViewModel>(key = q, factory = factory)
            val members = vm.state.collectAsState().value
            // The retry is rebuilt only when the vm instance changes, so ApplyRecordScreen
            // otherwise receives the same callback.
            val lambda = remember(vm) { { vm.load() } }
            ApplyRecordScreen.Content(this.navController, members, lambda)
        }
    }
}
