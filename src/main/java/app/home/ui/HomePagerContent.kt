/*
 * Wraps the home page body in a pull-to-refresh container: it passes the view model's refreshing
 * flag and refreshPreInfo as the refresh action, then fills the scaffold's inner area with
 * RefreshContent.
 */
package app.home.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import app.home.HomeViewVm as HomeViewModel
import app.ui.CommonRefresh

/**
 * 分模块实现首页内容
 */
class HomePagerContent(
    private val viewModel: HomeViewModel,
    private val navController: NavController
) {
    @Composable
   operator fun invoke(
        it: PaddingValues,
    ) {
        val refreshing = viewModel.refreshing.value

        CommonRefresh(
            Modifier.padding(it).fillMaxSize(),
            refreshing,
            {
                viewModel.refreshPreInfo()
            }
        ) {
            // A new RefreshContent is built and given the refresh container's receiver scope.
            RefreshContent(navController)(this)
        }
    }
}
