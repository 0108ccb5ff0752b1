package app.quanora

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import app.ui.AppTopBar

/** The transaction records' title bar; back leaves the page. */
@Composable
fun TradeRecordTopBar(navController: NavController) {
    AppTopBar(title = "交易记录", onBack = { navController.popBackStack() })
}
