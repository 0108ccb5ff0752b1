/*
 * When the view model's loading flag is set, it invalidates the page source, refreshes the paging
 * items and clears the flag.
 */
package app.compose

import androidx.paging.compose.LazyPagingItems

internal class PagingItemsCollector(
    private val viewModel: BasePagingVm<Any>,
    private val pagingItems: LazyPagingItems<*>
) {
    operator fun invoke() {
        if (viewModel.loading.value) {
            viewModel.pageSource?.invalidate()
            pagingItems.refresh()
            viewModel.setLoading(false)
        }
    }
}
