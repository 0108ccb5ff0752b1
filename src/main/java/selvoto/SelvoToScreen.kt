/*
 * Builds the activity page screen: a top bar with a back action, the refreshable content, a
 * loading overlay and the share dialog. The view model's load and bet flows are collected here,
 * and the config for pageIndex loads on entry and again whenever pageIndex changes.
 */
package selvoto

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewmodel.compose.viewModel
import app.share.ShareDialog
import app.share.ShareViewModel
import app.ui.AppTopBar
import app.ui.BannerPager
import app.ui.placeholder.LoadingOverlay
import org.koin.compose.viewmodel.koinViewModel
import androidx.navigation.NavHostController

@Composable
fun SelvoToScreen(
    shareText: String,
    pageIndex: Int,
    navController: NavHostController,
    viewModel: SelvoToVM = viewModel(),
) {
    val shareViewModel: ShareViewModel = koinViewModel<ShareViewModel>()
    // Kept as a State rather than unwrapped, so the content reads the current value itself.
    val loadState = viewModel.loadStateFlow.collectAsState()
    val betLoading by viewModel.betLoadingFlow.collectAsState()

    // 页面进入时按 pageIndex 加载活动配置
    LaunchedEffect(pageIndex) {
        viewModel.loadActivityConfig(pageIndex)
    }

    BannerPager(
        header = {
            // The share action (SelvoToContent) stays out with ShareOrRefreshAction.kt.
            AppTopBar(title = shareText, onBack = { navController.popBackStack() })
        },
        content = { contentPadding ->
            PaginationActionBar(contentPadding, pageIndex, viewModel, loadState, navController)
        },
    )

    // Covers the screen while an applyActivity request is running.
    LoadingOverlay(visible = betLoading, null)

    ShareDialog(shareViewModel)
}
