package app.callbacks

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import app.ui.AppTopBar

/** The exchange page's title bar; back leaves the page. */
@Composable
fun ExchangeTopBar(navCtr: NavController) {
    AppTopBar(title = "兑换", onBack = { navCtr.popBackStack() })
}
