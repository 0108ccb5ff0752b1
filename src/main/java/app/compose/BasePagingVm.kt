package app.compose

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * 分页列表通用 ViewModel。
 *
 * 通过 [Pager] 向外发射 [androidx.paging.PagingData]。
 *
 * 子类务必实现 [loadPage] 返回一页数据。
 */
abstract class BasePagingVm<T : Any> : ViewModel() {

    /**
     * Null until Pager first calls the factory, which happens on the first collection of
     * pagingFlow.
     */
    var pagingSource: CommonPagingSource<T>? = null

    /** 当前是否处于加载状态。 */
    val loading = mutableStateOf(false)

    val gridState = LazyGridState(0, 0)

    val listState = LazyListState(0, 0)

    /**
     * 对分页加载结果进行了封装，可以获取到 loading|error 状态
     */
    val pagingFlow: Flow<PagingData<T>>

    var pageSize = 20

    /** The source of the pages on screen, under the name the list views use. */
    val pageSource: CommonPagingSource<T>? get() = pagingSource

    init {
        MutableSharedFlow<Unit>(replay = 1)

        // 透传一个 pagingSource 的引用，这个引用要被更新的
        pagingFlow = Pager(
            config = PagingConfig(pageSize = 10),
            pagingSourceFactory = { CommonPagingSource(this).also { pagingSource = it } }
        ).flow
            .cachedIn(viewModelScope)
    }

    fun setLoading(isLoading: Boolean) {
        loading.value = isLoading
    }

    /** Loads the list afresh from its first page (the list view reloads while [loading] is set). */
    fun refresh(reload: Boolean) = setLoading(reload)

    /**
     * 实际的数据加载入口。
     *
     * @param page 当前页。
     * @param pageSize 单页大小。
     * @return 当前页数据。
     */
    abstract suspend fun loadPage(
        page: Int,
        pageSize: Int
    ): List<T>?
}
