/*
 * Builds the feedback screen. showFeedbackScreen reads the list size and the loading flags from
 * MyFeedbackViewModel, wires them into pull-refresh and load-more states that call refresh() and
 * loadMore(), and hands everything to FeedbackContent inside AppScaffold. showFeedbackItem draws
 * one tappable row for a MyFeedbackBean. The view model also receives the current back-stack
 * entry's savedStateHandle each time that entry changes.
 */
package feedback

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import app.compose.clickable
import androidx.compose.material.pullrefresh.rememberPullRefreshState as rememberRefreshState
import theme.appColors
import app.ui.AppScaffold
import app.ui.AvatarImage
import app.ui.CountBadge
import widget.rememberLoadMoreState
import app.util.truncateToTen
import feedback2.MyFeedbackViewModel
import com.dravitro.bean.MyFeedbackBean

@Composable
fun showFeedbackItem(
    bean: MyFeedbackBean,
    onClick: () -> Unit
) {
    // clickable comes before padding, so the whole card, including its 15dp inset, responds to
    // taps.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                onClick()
            }
            .background(appColors().cardBackground)
            .padding(15.dp),
        contentAlignment = Alignment.CenterStart
    ) {
        Box {
            AvatarImage(Modifier, 32.dp, url = bean.iconUrl)
            // The badge is selected while haveRead is false. An x offset of 30dp on the 32dp
            // avatar puts it at the avatar's upper right edge.
            CountBadge(
                modifier = Modifier
                    .offset(x = 30.dp, y = (-2).dp)
                    .align(Alignment.TopStart),
                selected = !bean.haveRead.value
            )
        }
        // Box stacks its children, so the 42dp start padding keeps the text clear of the 32dp
        // avatar with a 10dp gap.
        Column(
            modifier = Modifier
                .padding(start = 42.dp)
                .fillMaxWidth()
        ) {
            Row(
                modifier = Modifier
                    .padding(bottom = 8.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the title the leftover width, which keeps the date pinned to
                // the end of the row.
                Text(
                    bean.title,
                    Modifier.weight(1f),
                    style = TextStyle(
                        color = appColors().textPrimary,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium
                    )
                )
                Text(
                    truncateToTen(
                        bean.createdAt
                    ),
                    style = TextStyle(
                        color = appColors().textSecondary,
                        fontSize = 12.sp
                    )
                )
            }
            Text(
                bean.content,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(
                    color = appColors().textSecondary,
                    fontSize = 14.sp
                )
            )
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun showFeedbackScreen(navController: NavHostController, viewModel: MyFeedbackViewModel = viewModel()) {
    val pagerState = rememberLazyListState()
    // The list size becomes FeedbackContent's feedbackType, which it uses as the number of rows.
    val urlTabId = viewModel.feedbackList.size
    // 1: refreshing, 2: loading more
    val current = viewModel.refreshing.value
    val showAll = viewModel.loadingMore.value
    // Reading these state values here makes the screen recompose when either flag flips, which
    // rebuilds both gesture states with the new values.
    val scope = rememberRefreshState(current, { viewModel.refresh() })
    val swipe = rememberLoadMoreState(showAll) { viewModel.loadMore() }
    val activeBackStackEntry by navController.currentBackStackEntryAsState()
    val savedStateHandle = activeBackStackEntry?.savedStateHandle
    // Keyed on the handle, so the effect reruns only when the back-stack entry changes. The handle
    // is null when no entry is current.
    LaunchedEffect(savedStateHandle) {
        viewModel.onSavedState(savedStateHandle)
    }
    // The positional arguments after the named ones fill listState and navController, then current
    // and showAll as the refresh and load-more indicator flags.
    AppScaffold(
        topBar = { FeedbackTitleBar(navController) }
    ) { contentPadding ->
        FeedbackContent(
            pullRefreshState = scope,
            loadMoreState = swipe,
            viewModel = viewModel,
            feedbackType = urlTabId,
            pagerState,
            navController,
            current,
            showAll,
        )(contentPadding)
    }
}
