package app.ui.route

import androidx.compose.runtime.Composer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.util2.SavedStateUtils
import feedback2.FeedbackDetailScreen
import feedback2.FeedbackDetailVm
import ui.viewmodel.LocalViewModelStoreOwnerHolder
import ui.viewmodel.ViewModelHelper

class FeedbackDetailRoute(val entry: NavController) : (Any?, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, entry: NavBackStackEntry, composer: Composer, state: Int) {
        // A missing FeedBackId falls back to -1, and that value still reaches the factory. Any
        // Number is narrowed with toInt.
        val qualifier = (SavedStateUtils.getSavedState(this.entry, "FeedBackId", -1) as Number).toInt()
        val factory = FeedbackDetailVm.Factory(qualifier)
        composer.startReplaceableGroup(1729797275)
        // Without an owner this throws IllegalStateException with this message.
        val owner = checkNotNull(LocalViewModelStoreOwnerHolder.current(composer)) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
        // A null key is passed here, unlike the keyed ApplyRecord and Bill routes.
        val vm = ViewModelHelper.viewModel(FeedbackDetailVm::class, owner, null, factory, extras, composer)
        composer.endReplaceableGroup()
        FeedbackDetailScreen(this.entry, vm as FeedbackDetailVm, composer, 0)
    }
}
