package app.nav

import androidx.navigation.NavController
import app.ui.route.Route
import web.NavigationHelper.openVipPage

// The home header's quick buttons (存款, 转账, 取款, VIP): each opens its registered route.

fun NavController.toDeposit() = Route.DepositRoute.navigate(this)

fun NavController.toTransfer() = Route.TransferRoute.navigate(this)

fun NavController.toWithdraw() = Route.WithdrawRoute.navigate(this)

/** The VIP page: the H5 one on the home site, else the app's own (NavigationHelper.openVipPage). */
fun NavController.toVip() = openVipPage()
