package app.ui.route

import androidx.compose.runtime.Composer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.applyrecord.ApplyRecordScreen
import app.applyrecord.ApplyRecordViewModel
import app.callbacks.ActionLambda
import app.state.FlowStates
import app.util2.PagingResult
import ui.viewmodel.LocalViewModelStoreOwnerHolder
import ui.viewmodel.ViewModelHelper

class ActivityViewModelRoute(val entry: NavController) : (Any?, NavBackStackEntry, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, entry: NavBackStackEntry, composer: Composer, state: Int) {
        // The activityId comes from the controller's previous entry. If it is absent the whole
        // screen, ViewModel included, is skipped.
        val qualifier = this.entry.previousBackStackEntry?.savedStateHandle?.get<Int>("activityId")
        if (qualifier != null) {
            // The id as text is passed as the key argument. For example, 42 becomes "42".
            val q = qualifier.toString()
            val factory = ApplyRecordViewModel.Factory(qualifier)
            composer.startReplaceableGroup(1729797275)
            // Without an owner this throws IllegalStateException with this message.
            val owner = checkNotNull(LocalViewModelStoreOwnerHolder.current(composer)) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
            val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
            val vm = ViewModelHelper.viewModel(ApplyRecordViewModel::class, owner, q, factory, extras, composer) as ApplyRecordViewModel
            composer.endReplaceableGroup()
            val members = FlowStates.collectAsState(androidx.compose.foundation.lazy.layout.r1_2.c(vm.memberId), composer).value as PagingResult
            composer.startReplaceGroup(-336244403)
            // ActionLambda is rebuilt only when the vm instance changes, so ApplyRecordScreen
            // otherwise receives the same callback.
            val changed = composer.changedInstance(vm)
            var lambda = composer.rememberedValue()
            if (changed || lambda == Composer.Empty) {
                lambda = ActionLambda(6, vm)
                composer.updateRememberedValue(lambda)
            }
            composer.endReplaceGroup()
            ApplyRecordScreen.Content(this.entry, members, lambda as () -> Unit, composer, 0)
        }
    }
}
