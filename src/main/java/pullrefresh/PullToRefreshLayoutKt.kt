/*
 * Wraps content in a column whose top strip reacts to the platform pull gesture and mirrors it
 * into a shared PullToRefreshState. Releasing past the threshold sets isRefreshing. The next
 * composition moves the status to Refreshing and calls onRefreshing, and a later return of the
 * status to Default clears isRefreshing.
 */
package pullrefresh

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.pulltorefresh.pullToRefresh

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PullToRefreshLayout(
    modifier: Modifier,
    state: PullToRefreshState,
    loadTips: String = "",
    color: Color = Color.Gray,
    wrapContent: Boolean? = false,
    maxHeight: Int = 50,
    onRefreshing: @Composable () -> Unit,
    content: @Composable BoxScope.() -> Unit
) {

    // The platform state is written into state.pullState on every composition, so holders of the
    // shared state reach the live gesture state.
    val pullState = rememberPullToRefreshState().also { state.pullState = it }

    // 进入刷新状态
    if (state.isRefreshing.value && state.indicatorState.value != PullRefreshStatus.Refreshing) {
        // Checking the status as well means this runs once per refresh; onRefreshing is called
        // only in the composition where the switch happens.
        state.updateState(PullRefreshStatus.Refreshing)
        onRefreshing()
    }

    // Progress changes nothing while refreshing; outside a refresh, progress of exactly 0 returns to Default.
    LaunchedEffect(pullState.distanceFraction) {
        if (state.isRefreshing.value) return@LaunchedEffect
        if (pullState.distanceFraction >= 1f) {
            state.updateState(PullRefreshStatus.ReachedThreshold)
        } else if (pullState.distanceFraction > 0) {
            state.updateState(PullRefreshStatus.PullingDown)
        } else {
            state.updateState(PullRefreshStatus.Default)
        }
    }

    // Setting the status back to Default, by any caller, ends a refresh here, which lets the pull
    // distance drive the status again.
    LaunchedEffect(state.indicatorState.value) {
        when (state.indicatorState.value) {
            PullRefreshStatus.Default -> state.isRefreshing.value = false
            else -> {}
        }
    }

    Column(
        modifier =
        (if (wrapContent == true) modifier.wrapContentHeight() else modifier.fillMaxSize())
            .pullToRefresh(state.isRefreshing.value, pullState, onRefresh = { state.isRefreshing.value = true })
    ) {
        PullToRefreshIndicator(state.indicatorState.value, pullState.distanceFraction, color, loadTips, maxHeight)
        // weight(1f) gives the content all height left under the strip; a null wrapContent acts
        // like false.
        Box(
            modifier = if (wrapContent == true) Modifier.wrapContentHeight() else Modifier.weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            content()
        }
    }
}
