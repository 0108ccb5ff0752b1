package app.ui.route

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.actions.TaskBindAction
import app.auth.BindOrAuthPhoneViewModel
import app.binding.BindingScreen
import app.callbacks.StateUpdateAction
import app.callbacks.TaggedAction4
import app.talrovo.TalroVoTaskVm
import app.talrovo.NoviceTaskContent
import app.ui.NavigationCallback
import kotlinx.coroutines.flow.asStateFlow

/** Green-hand task page for the title and activity id stored in the current back stack entry. */
class TalroVoTaskRoute(
    private val host: NavHostController,
) : @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val navController = host
        // Both values come from the host's current back stack entry, not from the entry parameter.
        // If either is missing, nothing is composed, including the binding screen below.
        val title = navController.currentBackStackEntry?.savedStateHandle?.get<String>("title") ?: return
        val activityId = navController.currentBackStackEntry?.savedStateHandle?.get<Int>("activityId") ?: return
        // The key is the activity id, so each id gets its own view model instance. Without the
        // key, opening a second activity in the same owner would return the first one's instance.
        val viewModel = viewModel<TalroVoTaskVm>(
            key = activityId.toString(),
            factory = TalroVoTaskVm.Factory(activityId),
        )
        val viewModel2 = viewModel<BindOrAuthPhoneViewModel>()
        // The binding screen is composed before the task content and shares the default-scoped
        // phone-binding view model with it.
        BindingScreen(navController, viewModel2)
        val value = viewModel.stateFlow.asStateFlow().collectAsState().value
        val loading = viewModel.loadingState.value
        // Each remembered reference keeps one instance until the view model changes, so the
        // content receives the same callback objects on every recomposition.
        val gameFirstReceive = remember(viewModel) { viewModel::gameFirstReceive }
        val receiveNewGift = remember(viewModel) { viewModel::receiveNewGift }
        val sureReceiveNewGift = remember(viewModel) { viewModel::sureReceiveNewGift }
        val binding = viewModel.bindingState.value
        val selectedGame = viewModel.selectedInfo.value
        val clickGameGiftButton = remember(viewModel) { viewModel::clickGameGiftButton }
        val receiveResurGift = remember(viewModel) { viewModel::receiveResurGift }
        val receiveDepositGift = remember(viewModel) { viewModel::receiveDepositGift }
        val receiveWithdrawGift = remember(viewModel) { viewModel::receiveWithdrawGift }
        val gameBigPackageClickSign = remember(viewModel) { viewModel::gameBigPackageClickSign }
        val gameBigPackageReceive = remember(viewModel) { viewModel::gameBigPackageReceive }
        val refreshInfo = remember(viewModel) { viewModel::refreshInfo }
        val onStateUpdate = remember(viewModel) { StateUpdateAction(7, viewModel) }
        // Recreated when either view model instance changes, since it holds both.
        val onBind = remember(viewModel, viewModel2) { TaskBindAction(2, viewModel, viewModel2) }
        // Recreated when the view model or the navigation controller changes.
        val onNavigate = remember(viewModel, navController) { NavigationCallback(viewModel, 2, navController) }
        val onTagged = remember(viewModel) { TaggedAction4(6, viewModel) }
        NoviceTaskContent(
            navController,
            viewModel.channel,
            title,
            value,
            onStateUpdate,
            onBind,
            onNavigate,
            loading,
            gameFirstReceive,
            receiveDepositGift,
            receiveWithdrawGift,
            receiveNewGift,
            sureReceiveNewGift,
            onTagged,
            binding,
            selectedGame,
            clickGameGiftButton,
            receiveResurGift,
            gameBigPackageClickSign,
            gameBigPackageReceive,
            refreshInfo,
            activityId,
        )
    }
}
