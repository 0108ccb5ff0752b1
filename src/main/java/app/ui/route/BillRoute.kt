/*
 * Shows bill detail for a bill number and type read through SavedStateUtils, backed by a
 * BillDetailViewModel keyed on both values.
 */
package app.ui.route

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.util2.SavedStateUtils
import transaction.detail.BillDetailScreen
import transaction.detail.BillDetailViewModel

class BillRoute(val navController: NavController) : NavScreen {
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        // The default comes first and the key second; the result is cast, so a non-String value
        // fails here.
        val qualifier = SavedStateUtils.readValue("", "billNo") as String
        val listener = (SavedStateUtils.readValue(0, "type") as Number).toInt()
        // For example, billNo "B12" and type 3 give key "B12 3", so each pair gets its own
        // ViewModel.
        val q = qualifier + " " + listener
        val vm = viewModel<BillDetailViewModel>(key = q, factory = BillDetailViewModel.Factory(qualifier, listener))
        BillDetailScreen(this.navController, vm)
    }
}
