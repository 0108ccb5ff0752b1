/*
 * Top bar for the transaction detail screen, whose back action pops the navigation back stack.
 */
package transaction.detail

import androidx.compose.runtime.Composable
import app.ui.AppTopBar
import androidx.navigation.NavHostController

@Composable
fun NavHostController.DetailTitleBar() {
    AppTopBar(title = "交易详情", onBack = { popBackStack() })
}
