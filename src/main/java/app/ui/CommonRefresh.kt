package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A page that refreshes on a pull ([PullRefreshContainer]); [content] fills it as a box. */
@Composable
fun CommonRefresh(
    modifier: Modifier = Modifier,
    refreshing: Boolean,
    onRefresh: () -> Unit,
    content: @Composable BoxScope.() -> Unit,
) = PullRefreshContainer(modifier, refreshing, onRefresh) {
    Box(Modifier.fillMaxSize()) { content() }
}
