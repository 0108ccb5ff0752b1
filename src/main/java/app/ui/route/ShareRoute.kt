/*
 * Opens a web screen for a WebParam left by the previous back stack entry. Its WebViewModel is
 * keyed on the param's fields, so each distinct page gets its own instance.
 */
package app.ui.route

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.dravitro.business.WebParam
import logger.AppLogger
import web.WebScreen
import web.WebViewModel

class ShareRoute(private val navController: NavHostController) : NavScreen {
    @Composable
    override operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // The lookup is remembered per entry, so recomposition does not read the saved state
        // again.
        val webParam = remember(entry) { navController.previousBackStackEntry?.savedStateHandle?.get<WebParam>("webParam") } ?: return
        // For example, url "u", title "t" and a null share give a key starting "u_t_" and ending
        // "_null".
        val key = "${webParam.url}_${webParam.title}_${webParam.type}_${webParam.share?.hashCode()}"
        val vm: WebViewModel = viewModel(key = key, factory = WebViewModel.Factory(webParam, key))
        LaunchedEffect(true) {
            AppLogger.test("webParam.share=${webParam.share}")
        }
        WebScreen(navController, vm, webParam.mode, webParam.option)
    }
}
