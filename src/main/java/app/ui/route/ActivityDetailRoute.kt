package app.ui.route

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.activity.normal.TaskViewModel
import app.activity.normal.TaskDetailComponents.taskDetailScreen
import app.activity.normal.normalActivityLoad
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.asStateFlow

/** Shows the activity detail page for the title and activity id stored in the previous back stack entry (the opening page). */
class ActivityDetailRoute(
    private val host: NavHostController,
) : NavScreen {
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        val navController = host
        // Both values are read from the host's previous back stack entry; if either is missing, the
        // detail page is not composed.
        val title = navController.previousBackStackEntry?.savedStateHandle?.get<String>("title") ?: return
        val activityId = navController.previousBackStackEntry?.savedStateHandle?.get<Int>("activityId") ?: return
        // The key is the activity id, so each id gets its own instance, built by a factory holding
        // that id. An unkeyed lookup would reuse one instance across ids.
        val viewModel = viewModel<TaskViewModel>(
            key = activityId.toString(),
            factory = TaskViewModel.Factory(activityId),
        )
        // Collecting here recomposes the route whenever the state changes.
        val collectedState = viewModel.uiState.asStateFlow().collectAsState()
        val pagingResult = collectedState.value
        val onSwitch: () -> Unit = remember(viewModel) { { viewModel.viewModelScope.launch { viewModel.normalActivityLoad() } } }
        val loading = viewModel.loading.value
        // Remembered so one applier instance is passed on every recomposition until the view model
        // changes.
        val onApply = remember(viewModel) { ActivityDetailApplier(viewModel) }
        taskDetailScreen(
            host,
            title,
            pagingResult,
            onSwitch,
            loading,
            onApply,
        )
    }
}
