package app.mine

import androidx.compose.runtime.Composable
import app.ui.AppTopBar

/** The bind-email page's title bar; back leaves the page. */
class EmailContent(@JvmField val navController: androidx.navigation.NavHostController) {
    @Composable
    operator fun invoke() {
        AppTopBar("电子邮箱", onBack = { navController.popBackStack() })
    }
}
