package app.ui.route

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.dravitro.bean.DepositOrderBean
import app.deposit.order.DepositOrderVm
import funds.OrderCancelContent
import util.fromCache

/**
 * Keying by orderId gives each order its own DepositOrderVm; without it a second order would get
 * the first order's instance.
 */
fun depositOrderRoute(holder: NavController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    val orderBean = fromCache<DepositOrderBean>(DepositOrderBean(), "depositOrderBean")
    val factory = DepositOrderVm.Factory(orderBean)
    val viewModel: DepositOrderVm = viewModel(key = orderBean.orderId, factory = factory)
    OrderCancelContent(holder, viewModel)
}
