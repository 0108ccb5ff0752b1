/*
 * Reads the title and activityId that the previous back stack entry left in its saved state, then
 * creates AwardCheckInRecordVm through its Factory. It lays out a scaffold whose top bar receives
 * the view model's config state and whose body receives its records state. The share dialog is
 * composed beside the scaffold and uses the same ShareViewModel as the top bar's share action.
 */
package app.award

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.share.ShareDialog
import app.share.ShareViewModel
import app.ui.AppScaffold
import unnamed.AwardCheckInRecordVm
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun AwardCheckInRecordScreen(
    navController: NavController,
    shareViewModel: ShareViewModel = koinViewModel()
) {
    val title: String = navController.previousBackStackEntry
        ?.savedStateHandle
        ?.get<String>("title") ?: ""
    // A missing activityId falls back to -1 and a missing title to an empty string, and the view
    // model is still created with these values.
    val activityId: Int = navController.previousBackStackEntry
        ?.savedStateHandle
        ?.get<Int>("activityId") ?: -1
    val factory = AwardCheckInRecordVm.Factory(activityId)
    val vm: AwardCheckInRecordVm = viewModel(factory = factory)

    val config = vm.config.collectAsState()
    val z = vm.records.collectAsState()
    AppScaffold(
        topBar = {
            AwardSearchScaffold(title, navController, config, shareViewModel)
        },
        content = { paddingValues ->
            AwardRecordBody(z, paddingValues)
        }
    )
    ShareDialog(shareViewModel)
}
