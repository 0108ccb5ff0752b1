/*
 * Assembles the home screen from a shared home view model. The screen forwards resume events to
 * the view model and lays out a pull-to-refresh column holding the home page content and the venue
 * section. A refresh gesture calls the view model's refresh. The view model's refreshing state
 * drives the refresh indicator, and its loading state drives an overlay drawn over the screen.
 */
package app.home3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.homeview.HomeVenue
import app.home.HomeViewVm as HomeViewModel
import app.ui.placeholder.LoadingOverlay
import app.theme3.ThemeState
import app.ui.AppScaffold
import app.ui.CommonRefresh
import app.compose.ComposeHelpers.LifecycleEffect

/**
 * 首页。
 */
@Composable
fun ForeverLinkScreen(navController: NavController) {
    // viewModel() scopes the instance to the current ViewModelStoreOwner, so recompositions reuse
    // the same view model.
    val viewModel: HomeViewModel = viewModel()
    // Loading is read at the top level of this function, so a change to it recomposes the whole
    // screen function.
    val loading = viewModel.loading.value

    // This callback and the refresh callback are remembered per view model, so they keep the same
    // lambda instance across recompositions.
    LifecycleEffect(onResume = remember(viewModel) {
        { viewModel.onResume() }
    })

    AppScaffold { innerPadding ->
        // The refreshing state is read inside this content so only this part recomposes on change.
        CommonRefresh(
            modifier = Modifier.fillMaxSize(),
            refreshing = viewModel.refreshing.value,
            onRefresh = remember(viewModel) { { viewModel.refresh() } },
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
            ) {
                // The cast requires the caller to pass a NavHostController; any other
                // NavController throws ClassCastException here. The scaffold padding is applied
                // after the background, so the background also fills the inset area.
                HomePage.Content(
                    nav = navController as NavHostController,
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .wrapContentHeight()
                        .background(ThemeState.colors().background)
                        .padding(innerPadding)
                        .padding(horizontal = 15.dp),
                )
                // HomeVenue follows the page content in the column and takes the NavController
                // without the cast.
                HomeVenue(navController)
            }
        }
    }
    // Emitted after AppScaffold, so it is drawn after the page content.
    LoadingOverlay(loading, null)
}
