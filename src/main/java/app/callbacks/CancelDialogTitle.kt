/*
 * Chooses the title by kind: 0 gives the deposit-order title, any other value the unlock-settings
 * title.
 */
package app.callbacks

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import app.ui.TitleBar

@Composable
fun CancelDialogTitle(kind: Int, navigator: NavController) {
    when (kind) {
        0 -> TitleBar(title = "存款订单", onBack = { navigator.popBackStack() })
        else -> TitleBar(title = "解锁设置", onBack = { navigator.popBackStack() })
    }
}
