/*
 * Composes the task page from a title and activity id left in the previous back stack entry. It
 * gets a TalroVoTaskVm keyed and built by that id, plus a BindOrAuthPhoneViewModel for phone
 * binding. The binding screen is composed first. NoviceTaskContent then receives the collected
 * state, the loading and binding flags, the selected item and a set of callbacks, most of which
 * forward to the task view model. Callbacks are remembered per view model so recomposition passes
 * the same instances, and the bind callback joins both view models through bindPhoneThenRefresh.
 */
package app.ui.route

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.talrovo.TalroVoTaskState
import app.talrovo.bindPhoneThenRefresh
import app.auth.BindOrAuthPhoneViewModel
import app.binding.BindingScreen
import app.talrovo.TalroVoTaskVm
import app.talrovo.NoviceTaskContent
import kotlinx.coroutines.flow.asStateFlow

/** Green-hand task page for the title and activity id stored in the previous back stack entry (the opening page). */
class TalroVoTaskScreen(
    private val host: NavHostController,
) : NavScreen {
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        val navController = host
        // Both values come from the host's previous back stack entry, not from the entry parameter.
        // If either is missing, nothing is composed, including the binding screen below.
        val title = navController.previousBackStackEntry?.savedStateHandle?.get<String>("title") ?: return
        val activityId = navController.previousBackStackEntry?.savedStateHandle?.get<Int>("activityId") ?: return
        // Keying by the id gives each activity its own instance in the same store owner: id 7 uses
        // key "7", and id 8 gets a separate view model built by its own factory instead of reusing
        // the first.
        val viewModel = viewModel<TalroVoTaskVm>(
            key = activityId.toString(),
            factory = TalroVoTaskVm.Factory(activityId),
        )
        // Unkeyed, so every activity id shown in this store owner shares one phone-binding view
        // model.
        val viewModel2 = viewModel<BindOrAuthPhoneViewModel>()
        // Composed on every pass that gets past the title and id checks, independent of the task
        // state below.
        BindingScreen(navController, viewModel2)
        // collectAsState recomposes this screen each time the task state flow emits a new value.
        val value = viewModel.stateFlow.asStateFlow().collectAsState().value
        val loading = viewModel.loadingState.value
        // A bound reference creates a new function object each time it is evaluated; remember
        // keeps one per view model, so NoviceTaskContent sees stable callbacks across
        // recompositions.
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
        // Reloads task data through loadData, held for the same reason as the bound references.
        val onStateUpdate = remember(viewModel) { { viewModel.loadData() } }
        // Hands the phone view model and the state supplied by the content to
        // bindPhoneThenRefresh; keyed on both view models, so replacing either yields a fresh
        // lambda.
        val onBind = remember(viewModel, viewModel2) { { state: TalroVoTaskState -> viewModel.bindPhoneThenRefresh(viewModel2, state) } }
        // Keyed on navController as well, so a different host produces a new navigation lambda.
        val onNavigate = remember(viewModel, navController) { { Route.AccountManagerRoute.navigate(navController) } }
        // Writes false into bindingState, the same value read into binding above.
        val onTagged = remember(viewModel) { { viewModel.bindingState.value = false } }
        // Arguments are positional, and the deposit and withdraw callbacks precede receiveNewGift
        // here, unlike their order above; changing the content's parameter list needs this call
        // checked in step.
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
