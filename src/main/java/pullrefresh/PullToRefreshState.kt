/*
 * Holds the shared refresh state: the platform pull state, the refresh flag, the status shown by
 * the indicator, and a tip text rebuilt on each status change.
 */
package pullrefresh

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.MutableStateFlow

@OptIn(ExperimentalMaterial3Api::class)
class PullToRefreshState(val timeFormatter: ((Long) -> String)?) {

    var pullState: androidx.compose.material3.pulltorefresh.PullToRefreshState? = null

    /** Set when a pull is released past the threshold, cleared when the refresh ends. */
    val isRefreshing = mutableStateOf(false)

    val lastUpdateTime = MutableStateFlow(System.currentTimeMillis())

    val indicatorState: MutableState<PullRefreshStatus> =
        mutableStateOf(PullRefreshStatus.Default)

    val tips: MutableState<String> = mutableStateOf("")

    fun updateState(status: PullRefreshStatus) {
        // The tip is the milliseconds since lastUpdateTime passed through timeFormatter, or empty
        // with no formatter; it is rebuilt on every call, even when the status stays the same.
        tips.value = timeFormatter?.invoke(System.currentTimeMillis() - lastUpdateTime.value) ?: ""
        indicatorState.value = status
    }

}
