package app.ui.route

import androidx.compose.runtime.Composer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.cashout.showAccountScreen
import app.wallet.AccountTypeViewModel
import ui.viewmodel.LocalViewModelStoreOwnerHolder
import ui.viewmodel.ViewModelHelper

class AccountManagerRoute(val entry: NavController) : (Any?, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, entry: NavBackStackEntry, composer: Composer, state: Int) {
        val prev = this.entry.currentBackStackEntry?.savedStateHandle
        // A missing handle or key gives tab 0 and fromWithdraw false, so this screen always
        // renders.
        val tab = prev?.get<Int>("AccountManager_tab") ?: 0
        val fromWithdraw = prev?.get<Boolean>("AccountManager_fromWithdraw") ?: false
        val factory = AccountTypeViewModel.Factory(tab, fromWithdraw)
        composer.startReplaceableGroup(1729797275)
        // Without an owner this throws IllegalStateException with this message.
        val owner = checkNotNull(LocalViewModelStoreOwnerHolder.current(composer)) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
        // A null key is passed; the tab and flag reach the ViewModel only through the factory.
        val vm = ViewModelHelper.viewModel(AccountTypeViewModel::class, owner, null, factory, extras, composer)
        composer.endReplaceableGroup()
        showAccountScreen(this.entry, vm as AccountTypeViewModel, composer, 0)
    }
}
