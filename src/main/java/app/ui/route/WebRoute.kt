/*
 * Shows a web scaffold for a WebParam left by the previous back stack entry, with a WebViewModel
 * keyed on url and title.
 */
package app.ui.route

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.dravitro.business.WebParam
import web.WebScaffold
import web.WebViewModel

class WebRoute(private val navController: NavHostController) : NavScreen {
    @Composable
    override operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val webParam = remember(entry) { navController.previousBackStackEntry?.savedStateHandle?.get<WebParam>("webParam") } ?: return
        // Two params with the same url and title share one view model, since only these two fields
        // form the key. For example, url "u" and title "t" give "u_t".
        val title = "${webParam.url}_${webParam.title}"
        val assistedVm: WebViewModel =
            androidx.lifecycle.viewmodel.compose.viewModel(key = title, factory = WebViewModel.Factory(webParam, title))
        WebScaffold(navController, assistedVm)
    }
}
