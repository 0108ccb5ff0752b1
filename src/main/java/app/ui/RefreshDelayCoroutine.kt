package app.ui

import kotlinx.coroutines.delay
import pullrefresh.PullRefreshStatus
import pullrefresh.PullToRefreshState

/**
 * After 500 milliseconds, stops refreshing, stamps the update time and puts the pull state back to
 * Default.
 */
suspend fun RefreshDelayCoroutine(refreshState: PullToRefreshState) {
    delay(500)
    refreshState.isRefreshing.value = false
    refreshState.lastUpdateTime.value = System.currentTimeMillis()
    refreshState.updateState(PullRefreshStatus.Default)
}
