package app.ui.route

import androidx.compose.runtime.Composer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.util2.SavedStateUtils
import transaction.detail.BillDetailScreen
import transaction.detail.BillDetailViewModel
import ui.viewmodel.LocalViewModelStoreOwnerHolder
import ui.viewmodel.ViewModelHelper

class BillRoute(val entry: NavController) : (Any?, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, entry: NavBackStackEntry, composer: Composer, state: Int) {
        val qualifier = SavedStateUtils.readValue("", "billNo") as String
        // The type is read as any Number and narrowed with toInt.
        val listener = (SavedStateUtils.readValue(0, "type") as Number).toInt()
        // The key joins billNo and type with a space. For example, "A7" and 2 give "A7 2", so a
        // different type gets a different key.
        val q = qualifier + " " + listener
        val factory = BillDetailViewModel.Factory(qualifier, listener)
        composer.startReplaceableGroup(1729797275)
        // Without an owner this throws IllegalStateException with this message.
        val owner = checkNotNull(LocalViewModelStoreOwnerHolder.current(composer)) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
        val vm = ViewModelHelper.viewModel(BillDetailViewModel::class, owner, q, factory, extras, composer)
        composer.endReplaceableGroup()
        BillDetailScreen(this.entry, vm as BillDetailViewModel, composer, 0)
    }
}
