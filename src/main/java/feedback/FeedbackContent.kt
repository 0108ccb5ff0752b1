/*
 * Renders the feedback list body in a box that reacts to pull-to-refresh and load-more gestures,
 * and shows either an empty placeholder or a lazy list of rows. The screen builds a fresh instance
 * with all inputs and then calls it with the scaffold padding. Rows read straight from the view
 * model's feedbackList, and taps go back to the view model to open that feedback.
 */
package feedback

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import widget.LoadMoreState
import widget.loadMore
import app.ui.placeholder.EmptyStateView
import widget.LoadMoreIndicator
import feedback2.MyFeedbackViewModel
import com.mgty.eqzd.R

/**
 * feedbackType is used as a row count; the screen passes the list size here. showBottomBar and
 * showTopBar drive the refresh and load-more indicators.
 */
@OptIn(ExperimentalMaterialApi::class)
class FeedbackContent(val pullRefreshState: PullRefreshState, val loadMoreState: LoadMoreState, val viewModel: MyFeedbackViewModel, val feedbackType: Int, val listState: LazyListState, val navController: NavHostController, val showBottomBar: Boolean, val showTopBar: Boolean) {
    @Composable
    operator fun invoke(contentPadding: PaddingValues) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .pullRefresh(pullRefreshState, true)
                // loading more is only possible while the list still has more pages
                .loadMore(loadMoreState, !viewModel.isNoMore)
                .padding(contentPadding),
            contentAlignment = Alignment.TopStart
        ) {
            // With 0 rows before isLoaded turns true, the else branch shows an empty list, so the
            // placeholder cannot flash during the first fetch.
            if (feedbackType == 0 && viewModel.isLoaded) {
                EmptyStateView(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(top = 40.dp),
                    image = R.mipmap.img_empty_feedback,
                    subtitle = "立即反馈",
                    title = "暂无反馈记录"
                ) {
                    FeedbackEmptyAction(navController)
                }
            } else {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = listState
                ) {
                    // Each index reads feedbackList by position, so the count must not exceed the
                    // list size.
                    items(feedbackType) { index ->
                        val bean = viewModel.feedbackList[index]
                        showFeedbackItem(bean) {
                            viewModel.openFeedback(bean, navController)
                        }
                    }
                }
            }
            // Drawn after the content so they sit on top; showBottomBar is the refreshing flag.
            PullRefreshIndicator(showBottomBar, pullRefreshState, Modifier.align(Alignment.TopCenter))
            LoadMoreIndicator(showTopBar, loadMoreState, Modifier.align(Alignment.BottomCenter))
        }
    }
}
