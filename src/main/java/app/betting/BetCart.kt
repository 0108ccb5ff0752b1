package app.betting

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.navigation.NavController
import app.ui.route.Route
import app.ui.showToast

/** The bet slip's state, under the name the slip's screens give it (one BettingViewModel). */
typealias BettingOrderState = BettingViewModel

/** Where the bet cart button is on screen. */
val cartPosition = mutableStateOf(Offset.Zero)

/** The cart button: opens the bet slip when it holds a bet. */
fun openBetCart(navController: NavController) {
    if (BettingViewModel.sharedOrders.isEmpty()) showToast("请先选择投注项") else Route.BettingRoute.navigate(navController)
}
