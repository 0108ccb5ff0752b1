/*
 * Renders just a title bar whose back action pops the navigation back stack.
 */
package app.callbacks

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import app.ui.TitleBar

@Composable
fun AddAlipayAccountEntry(navigator: NavController) {
    TitleBar(title = "添加支付宝账户", onBack = { navigator.popBackStack() })
}
