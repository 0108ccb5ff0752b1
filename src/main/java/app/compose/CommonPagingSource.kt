package app.compose

import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlinx.coroutines.CancellationException

/**
 * Pages of [vm]'s list, numbered from 1: each load asks [BasePagingVm.loadPage]. A page shorter
 * than the view model's page size is the last; a failed load shows as the list's error state.
 */
class CommonPagingSource<T : Any>(private val vm: BasePagingVm<T>) : PagingSource<Int, T>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        val page = params.key ?: 1
        return try {
            val items = vm.loadPage(page, vm.pageSize).orEmpty()
            LoadResult.Page(
                data = items,
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (items.size < vm.pageSize) null else page + 1
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /** A refresh starts again from the first page. */
    override fun getRefreshKey(state: PagingState<Int, T>): Int? = null
}
