/*
 * Hosts the settings page. It loads settings data once on entry and refreshes member info on every
 * resume. It wraps the settings list in a scaffold with a back title bar, and overlays an update
 * dialog when the view model flags one as available.
 */
package app.about3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import app.dialog.UpdateDialog
import app.ui.TitleBar
import setting.SettingsVm
import app.ui.AppScaffold
import app.userdata.MemberInfoState
import app.update.AppUpdateVm
import app.compose.ComposeHelpers.LifecycleEffect
import app.about3.SettingsClickCoroutine as SettingsLoader
import com.dravitro.bean.NewVersionInfo
import androidx.navigation.NavHostController

object SettingsScreen {

    @Composable
    fun Show(
        navController: NavHostController,
        viewModel: SettingsVm = viewModel(),
    ) {
        val context = LocalContext.current
        rememberCoroutineScope()
        // Runs on each resume, not just the first, so member info changed on another screen shows
        // up when the user returns.
        LifecycleEffect(onResume = { viewModel.oddsTypeState.value = MemberInfoState.memberInfo })
        // The constant key means this runs once when Show enters composition and is not relaunched
        // on recomposition.
        LaunchedEffect(true) {
            SettingsLoader(viewModel, context)(this)
        }

        AppScaffold(
            topBar = { TitleBar("设置", onBack = { navController.popBackStack() }) },
            content = { contentPadding ->
                SettingsListContent(navController, viewModel, context)(contentPadding)
            },
        )

        // The dialog needs both the flag and non-null version info. Dismissing it clears the flag,
        // which removes the dialog on the next composition.
        if (viewModel.updateAvailable.value) {
            if (AppUpdateVm.getNewVersionInfo() != null) {
                val info: NewVersionInfo = AppUpdateVm.getNewVersionInfo()!!
                UpdateDialog(
                    onDismiss = { viewModel.updateAvailable.value = false },
                    info = info,
                )
            }
        }
    }
}
