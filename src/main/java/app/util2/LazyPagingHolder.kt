/*
 * Holds what a paged Compose list needs: a Pager flow cached in the given scope, Compose state
 * flags, a scroll position, and the LazyPagingItems the screen attaches. The Pager's factory
 * stores each new PageWrapper in pager, so refresh invalidates the current source and the Pager
 * builds a fresh one. getLazyPagingItems and pagingItems throw until the screen has set
 * lazyPagingItems.
 */
package app.util2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.mutableStateOf
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.compose.LazyPagingItems
import kotlinx.coroutines.CoroutineScope

abstract class LazyPagingHolder<T : Any>(scope: CoroutineScope) {

    abstract suspend fun loadPage(offset: Int, limit: Int): Any?
    val active: Boolean = false
    var pager: PageWrapper<T>? = null
    val ready = mutableStateOf(true)
    val loading = mutableStateOf(false)
    val failed = mutableStateOf(false)
    val listState = LazyListState(0, 0)

    // 由界面设置的分页列表项
    @JvmField
    var lazyPagingItems: LazyPagingItems<T>? = null
    val pageSize = 20
    val pagingFlow = Pager(PagingConfig(10), null) { PageWrapper(this).also { pager = it } }.flow.cachedIn(scope)
    fun getLazyPagingItems(): LazyPagingItems<T> = lazyPagingItems
        ?: throw UninitializedPropertyAccessException("lateinit property lazyPagingItems has not been initialized")

    /** The items on screen, under the name the list screens read. */
    val pagingItems: LazyPagingItems<T> get() = getLazyPagingItems()

    /** Loads the list again from its first page. */
    fun refresh() { pager?.invalidate() }
}
