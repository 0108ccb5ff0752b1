/*
 * When there is no view model, ends a pull-to-refresh at once by showing Success, then resets it
 * after a delay.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pullrefresh.PullRefreshStatus
import pullrefresh.PullToRefreshState

fun RefreshCoroutine(
    hasViewModel: Boolean,
    refreshState: PullToRefreshState,
    coroutineLauncher: CoroutineScope
) {
    if (!hasViewModel) {
        refreshState.isRefreshing.value = false
        refreshState.lastUpdateTime.value = System.currentTimeMillis()
        refreshState.updateState(PullRefreshStatus.Success)

        // The reset runs in the given scope, so this call returns without waiting.
        coroutineLauncher.launch { RefreshDelayCoroutine(refreshState) }
    }
}
