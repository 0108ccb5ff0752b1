/*
 * Entry composable for the home route: it gets the home view model, reloads data on every resume,
 * lays out the scaffolded content and shows a loading overlay driven by the loading flag.
 */
package app.home.ui

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.compose.ComposeHelpers.LifecycleEffect
import app.home.HomeViewVm as HomeViewModel
import app.ui.AppScaffold as CommonScaffold
import app.ui.placeholder.LoadingOverlay

@Composable
fun HomeScreen(
    navController: NavController
) {
    val viewModel = viewModel<HomeViewModel>()
    LifecycleEffect(
        onResume = {
            viewModel.loadData()
        }
    )
    CommonScaffold {
        HomePagerContent(viewModel, navController)(it)
    }
    LoadingOverlay(viewModel.loading.value, null)

}
