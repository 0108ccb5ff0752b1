/*
 * Shows the account screen with an AccountTypeViewModel whose tab and withdraw flag come from the
 * saved state of the current back stack entry.
 */
package app.ui.route

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.callbacks.AccountScreen as showAccountScreen
import app.wallet.AccountTypeViewModel

class AccountManagerScreen(val navController: NavHostController) : NavScreen {
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        val prev = this.navController.currentBackStackEntry?.savedStateHandle
        // A missing entry or key gives tab 0 and fromWithdraw false, so a plain navigation opens
        // the default tab.
        val tab = prev?.get<Int>("AccountManager_tab") ?: 0
        val fromWithdraw = prev?.get<Boolean>("AccountManager_fromWithdraw") ?: false
        val factory = AccountTypeViewModel.Factory(tab, fromWithdraw)
        // No key is given, so an AccountTypeViewModel already in the owner's store is reused and
        // the new tab and flag are ignored.
        val vm: AccountTypeViewModel = viewModel(factory = factory)
        showAccountScreen(this.navController, vm)
    }
}
