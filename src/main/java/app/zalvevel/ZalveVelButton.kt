package app.zalvevel

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import app.ui.AppTopBar

/** The virtual-currency page's title bar, with the way back. */
@Composable
fun ZalveVelButton(navController: NavController?) {
    AppTopBar(title = "了解虚拟币", onBack = { navController?.popBackStack() })
}
