/*
 * Fills the padded content area with a pull-to-refresh container. Its spinner shows while the
 * shared load state is Loading, and a pull reloads the activity config for the same pageIndex,
 * which puts that state back to Loading.
 */
package selvoto

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.util2.PagingResult
import app.ui.ErrorViews
import com.dravitro.business.activity.selvoto.ActivityPageConfigResponse
import androidx.navigation.NavHostController

/**
 * 页面内容区：按内边距填满，加载中显示刷新状态，下拉时重新加载活动配置
 */
@Composable
fun PaginationActionBar(
    contentPadding: PaddingValues,
    pageIndex: Int,
    viewModel: SelvoToVM,
    state: State<PagingResult<ActivityPageConfigResponse>>,
    navController: NavHostController,
) {
    ErrorViews.PullRefreshContainer(
        modifier = Modifier
            .padding(contentPadding)
            .fillMaxSize(),
        refreshing = state.value is PagingResult.Loading,
        onRefresh = { viewModel.loadActivityConfig(pageIndex) }
    ) {
        // The same state and view model pass through, so the content redraws from each load
        // result.
        SelvoToRefreshContent(viewModel, pageIndex, navController, state)
    }
}
