package app.nav

import androidx.navigation.NavController
import web.NavigationHelper.openWebPage
import web.NavigationHelper.openWithdrawHelp

/** The deposit tutorial (the H5 help page). */
fun NavController.openDepositTutorial() = openWebPage("存款教程", "/help/helpDeposit")

/** The withdrawal tutorial (the H5 help page). */
fun NavController.openWithdrawTutorial() = openWithdrawHelp()
