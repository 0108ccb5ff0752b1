/*
 * Builds the transfer screen's top bar with the guide button as its action. The back handler is
 * remembered per navigation controller and pops the back stack.
 */
package transfer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ui.AppTopBar
import androidx.navigation.NavHostController

@Composable
fun TransferButton(navigationController: NavHostController) {
    AppTopBar(
        title = "转账",
        actions = {
            TransferGuideButton(navigationController)
        },
        onBack = remember(navigationController) { { navigationController.popBackStack(); Unit } }
    )
}
