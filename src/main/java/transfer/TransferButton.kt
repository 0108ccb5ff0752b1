package transfer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import common.TopBar
import nav.NavigationCallback
import androidx.navigation.NavHostController as w_2

@Composable
fun TransferButton(navigationController: w_2) {
    // The top bar's click handler is rebuilt only when navigationController changes.
    TopBar(
        text = "转账",
        content = {
            TransferGuideButton(navigationController)
        },
        onClick = remember(navigationController) { NavigationCallback(navigationController, 2) }
    )
}
