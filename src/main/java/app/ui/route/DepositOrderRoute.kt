/*
 * Opens the order cancel screen for a DepositOrderBean read from SavedStateUtils under
 * "depositOrderBean", with a view model built for that order.
 */
package app.ui.route

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.dravitro.bean.DepositOrderBean
import app.deposit.order.DepositOrderVm
import app.callbacks.OrderCancelContent
import app.util2.SavedStateUtils

class DepositOrderScreen(private val navController: NavController) : NavScreen {
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
    // The cast throws ClassCastException if the cached value is not a DepositOrderBean.
    val orderBean = SavedStateUtils.fromCache(DepositOrderBean(), "depositOrderBean") as DepositOrderBean
    val factory = DepositOrderVm.Factory(orderBean)
    // Keyed by orderId, so each order gets its own view model under the same owner; for an
    // existing key the factory is not consulted.
    val viewModel: DepositOrderVm = viewModel(key = orderBean.orderId, factory = factory)
    OrderCancelContent(navController, viewModel)
    }
}
