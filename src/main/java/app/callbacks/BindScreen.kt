/*
 * Builds the add-virtual-coin-account screen: a scaffold whose back arrow pops the back stack and
 * whose body is the form, plus a loading overlay.
 */
package app.callbacks

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import app.ui.AppScaffold
import app.ui.AppTopBar
import app.ui.placeholder.LoadingOverlay
import app.wallet.virtual.AddVirtualVm

/** Screen root (AddVirtualCardRoute): the title bar, the form and the loading overlay. */
@Composable
fun BindScreen(navController: NavHostController, viewModel: AddVirtualVm = viewModel()) {
    AppScaffold(topBar = { AppTopBar("添加虚拟币账户", onBack = { navController.popBackStack() }) }) { contentPadding ->
        BindFormContent(contentPadding, navController, viewModel)
    }
    // Shown while loading is true, which the form's confirm button sets before sending the
    // account.
    LoadingOverlay(viewModel.loading.value, null)
}
