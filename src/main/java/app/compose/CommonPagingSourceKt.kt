/*
 * Two pull-to-refresh paging views, one a single-column list and one a grid, turn the view model's
 * paging flow into LazyPagingItems and derive a refreshing flag from the refresh load state. A
 * pull invalidates the view model's page source and then refreshes the items. A LaunchedEffect
 * keyed on the view model's loading flag does the same reload and resets the flag to false. Each
 * view adds a footer item during appends. Over the content it centres the header when a finished
 * refresh has no items, or the error content with a retry action when refresh fails.
 */
package app.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems

/**
 * The spacing value is the vertical gap between items in dp, and vm must be typed over Any.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BasePagingLazyColumnView(
    modifier: Modifier,
    vm: BasePagingVm<Any>,
    doItems: LazyListScope.(LazyPagingItems<Any>) -> Unit,
    header: (@Composable () -> Unit)?,
    errorContent: (@Composable (String, () -> Unit) -> Unit)?,
    footer: (@Composable () -> Unit)?,
    spacing: Float
) {


    val pagingItems = vm.pagingFlow.collectAsLazyPagingItems()
    val loadState = pagingItems.loadState

    // The flag is rewritten on every recomposition, so it follows LoadState.Loading of refresh
    // rather than the pull gesture itself.
    val isLoading = remember { mutableStateOf(false) }

    isLoading.value = loadState.refresh is LoadState.Loading

    // Invalidating the source before refresh makes paging drop the current source and reload from
    // the first page.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = isLoading.value,
        onRefresh = {
            vm.pageSource?.invalidate()
            pagingItems.refresh()
        }
    )

        // The effect restarts whenever the flag flips: it reloads when the flag is true, and the
        // reset to false restarts it once more with nothing to do.
        LaunchedEffect(key1 = vm.loading.value) {
            PagingItemsCollector(vm, pagingItems).invoke()
        }

        Box(modifier = modifier.pullRefresh(pullRefreshState, true)) {
            // The item spacing comes from the spacing parameter, in dp
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = vm.listState,
                verticalArrangement = Arrangement.spacedBy(spacing.dp)
            ) {
                // Caller items are emitted first, so the loading footer is always the last entry.
                doItems(pagingItems)
                // Footer shown while the next page is loading
                item { PagingStateItem(loadState, footer)(this) }
            }

            when {
                // A finished refresh with zero items uses header as a centred empty view, and a
                // null header draws nothing.
                loadState.refresh is LoadState.NotLoading && pagingItems.itemCount == 0 -> header?.let {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        it()
                    }
                }

                loadState.refresh is LoadState.Error -> errorContent?.let {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        // The message falls back to an empty string, and retry only refreshes,
                        // without invalidating the page source as a pull does.
                        it((loadState.refresh as LoadState.Error).error.message ?: "")
                        {
                           pagingItems.refresh()
                        }
                    }
                }
            }

            // Drawn last so it sits above the list and any overlay, pinned to the top centre.
            PullRefreshIndicator(isLoading.value, pullRefreshState, Modifier.align(Alignment.TopCenter))
        }

}
/**
 * 通用列表裝飾
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun <T : Any> BasePagingListView(
    modifier: Modifier,
    vm: BasePagingVm<T>,
    doItems: LazyGridScope.(LazyPagingItems<T>) -> Unit,
    header: (@Composable () -> Unit)?,
    errorContent: (@Composable (String, () -> Unit) -> Unit)?,
    footer: (@Composable () -> Unit)?,
    listBoxes: GridCells = GridCells.Fixed(1),
    paddingStart: Float = 15f,
    paddingEnd: Float = 15f
) {

    val pagingItems = vm.pagingFlow.collectAsLazyPagingItems()

    val loadState = pagingItems.loadState

    val isLoading = remember { mutableStateOf(false) }

    isLoading.value = loadState.refresh is LoadState.Loading

    val pullRefreshState = rememberPullRefreshState(
        refreshing = isLoading.value,
        onRefresh = {
            vm.pageSource?.invalidate()
            pagingItems.refresh()
        }
    )

        LaunchedEffect(key1 = vm.loading.value) {
            // This is the same reload step PagingItemsCollector performs, written inline for the
            // generic view model.
            if (vm.loading.value) {
                vm.pageSource?.invalidate()
                pagingItems.refresh()
                vm.setLoading(false)
            }
        }

        Box(modifier = modifier.pullRefresh(pullRefreshState, true)) {
            // listBoxes sets the columns (one by default), and paddingStart and paddingEnd become
            // the row and column gaps in dp, each 15 by default.
            LazyVerticalGrid(
                columns = listBoxes,
                modifier = Modifier.fillMaxSize(),
                state = vm.gridState,
                verticalArrangement = Arrangement.spacedBy(paddingStart.dp),
                horizontalArrangement = Arrangement.spacedBy(paddingEnd.dp)
            ) {
                // LoadingItemContent is the grid-scope form of PagingStateItem.
                doItems(pagingItems)
                // Footer shown while the next page is loading
                item { LoadingItemContent(loadState, footer)(this) }
            }

            when {
                loadState.refresh is LoadState.NotLoading && pagingItems.itemCount == 0 -> header?.let {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        it()
                    }
                }

                loadState.refresh is LoadState.Error -> errorContent?.let {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        it((loadState.refresh as LoadState.Error).error.message ?: "")
                        {
                            pagingItems.refresh()
                        }
                    }
                }
            }

            PullRefreshIndicator(isLoading.value, pullRefreshState, Modifier.align(Alignment.TopCenter))
        }

}
