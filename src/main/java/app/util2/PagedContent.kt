package app.util2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.ui.placeholder.LoadingView

/**
 * [holder]'s pages in a list ([content] adds the rows), [spacing] dp apart with [padding] dp at the
 * sides; [emptyContent] when the first page is empty, [errorContent] when it failed, [loadingContent]
 * while it loads, [footer] after the rows. The items are handed to [holder] for its view model.
 */
@Composable
fun <T : Any> showPagedContent(
    spacing: Float,
    padding: Float,
    header: (@Composable () -> Unit)?,
    modifier: Modifier,
    content: LazyListScope.(LazyPagingItems<T>) -> Unit,
    emptyContent: @Composable () -> Unit,
    errorContent: (@Composable (String, () -> Unit) -> Unit)?,
    loadingContent: (@Composable () -> Unit)?,
    footer: (@Composable () -> Unit)?,
    state: LazyListState?,
    holder: LazyPagingHolder<T>,
    reverse: Boolean,
) {
    val items = holder.pagingFlow.collectAsLazyPagingItems()
    holder.lazyPagingItems = items
    val refresh = items.loadState.refresh
    Box(modifier) {
        LazyColumn(
            Modifier.fillMaxSize(), state ?: holder.listState, PaddingValues(horizontal = padding.dp), reverse,
            Arrangement.spacedBy(spacing.dp),
        ) {
            header?.let { item { it() } }
            content(items)
            footer?.let { item { it() } }
        }
        when {
            refresh is LoadState.Loading && items.itemCount == 0 -> (loadingContent ?: { LoadingView() })()
            refresh is LoadState.Error -> errorContent?.invoke(refresh.error.message ?: "") { items.refresh() }
            refresh is LoadState.NotLoading && items.itemCount == 0 -> Box(Modifier.fillMaxSize(), Alignment.Center) { emptyContent() }
        }
    }
}
