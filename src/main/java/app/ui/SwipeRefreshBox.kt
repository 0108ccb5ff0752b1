/*
 * Wraps content in a Material pull-refresh container. The pull state is built from refreshing and
 * onRefresh and attached through pullRefresh, and the indicator sits at the top centre.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** [content] that a pull down refreshes ([onRefresh]); the indicator shows while [refreshing]. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SwipeRefreshBox(
    modifier: Modifier = Modifier,
    refreshing: Boolean,
    onRefresh: () -> Unit,
    content: @Composable BoxScope.() -> Unit,
) {
    val state = rememberPullRefreshState(refreshing, onRefresh)
    Box(modifier.pullRefresh(state)) {
        content()
        // Drawn after content so it stays above it; only the caller's refreshing flag starts or
        // stops it.
        PullRefreshIndicator(refreshing, state, Modifier.align(Alignment.TopCenter))
    }
}
