package app.util2

import androidx.paging.PagingSource
import androidx.paging.PagingState

/**
 * The pages of [holder]'s list, numbered from 1, each from [LazyPagingHolder.loadPage]. A page
 * shorter than the holder's page size is the last; a failed load shows as the list's error state.
 */
class PageWrapper<T : Any>(private val holder: LazyPagingHolder<T>) : PagingSource<Int, T>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        val page = params.key ?: 1
        return try {
            @Suppress("UNCHECKED_CAST")
            val items = (holder.loadPage(page, holder.pageSize) as List<T>?).orEmpty()
            LoadResult.Page(items, if (page == 1) null else page - 1, if (items.size < holder.pageSize) null else page + 1)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, T>): Int? = null
}
