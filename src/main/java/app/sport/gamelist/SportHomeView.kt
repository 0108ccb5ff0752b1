/*
 * Entry composable for the sport home screen. It runs SportTokenCheck with the controller, then
 * lays out an app scaffold. The top bar takes the balance and home view models, and the body is
 * SportHomeContent.
 */
package app.sport.gamelist

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalFocusManager
import androidx.lifecycle.viewmodel.compose.viewModel
import ixlevio.BalanceVm
import app.home2.SportHomeVm
import app.sport.util.SportTokenCheck
import app.ui.AppScaffold

@Composable
fun SportHomeView(controller: androidx.navigation.NavHostController, sportHomeVm: SportHomeVm, balanceVm: BalanceVm = viewModel()) {
    SportTokenCheck(controller)
    // Read during composition and passed down, because the tap handler runs outside any
    // composable.
    val focusManager = LocalFocusManager.current
    AppScaffold(
        topBar = { SportHomeTopBar(controller, balanceVm, sportHomeVm) },
        content = SportHomeContent(focusManager, controller, sportHomeVm),
    )
}
