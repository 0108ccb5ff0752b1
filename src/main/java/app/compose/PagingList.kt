package app.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.paging.compose.LazyPagingItems

/**
 * A pulled-to-refresh, paged list of [vm]'s pages: [doItems] lays out the loaded items,
 * [header] shows when there are none, [footer] under the last while the next page loads,
 * [errorContent] (message, retry) when a load fails.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun <T : Any> PagingList(
    modifier: Modifier,
    vm: BasePagingVm<T>,
    doItems: LazyListScope.(LazyPagingItems<T>) -> Unit,
    header: @Composable () -> Unit,
    empty: @Composable () -> Unit,
    footer: @Composable () -> Unit,
    errorContent: (@Composable (String, () -> Unit) -> Unit)?,
    itemSpacing: Dp,
    contentPadding: Dp,
) = BasePagingLazyColumnView(
    modifier,
    vm as BasePagingVm<Any>,
    { items -> doItems(items as LazyPagingItems<T>) },
    { header(); empty() },
    errorContent,
    footer,
    itemSpacing.value,
)
