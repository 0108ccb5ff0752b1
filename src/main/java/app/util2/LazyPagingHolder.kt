package app.util2

import app.cashout.t0_2
import androidx.compose.foundation.lazy.layout.g0_2
import b5.k_2
import b5.u1_2
import b5.v1_2
import b5.w0_2
import t0.s3_2

abstract class LazyPagingHolder<T>(scope: x4.a_2) {

    abstract suspend fun loadPage(offset: Int, limit: Int): Any?
    val active: Boolean = false
    /**
     * Reassigned each time the factory runs, so it refers to the most recently created
     * PageWrapper.
     */
    var pager: PageWrapper? = null
    val ready = g0_2.w(true, s3_2.a)
    val loading = g0_2.w(false, s3_2.a)
    val failed = g0_2.w(false, s3_2.a)
    val listState = t0_2(0, 0)

    // 由界面设置的分页列表项
    @JvmField
    var lazyPagingItems: c5.a_2<T>? = null
    val pageSize = 20
    val pagingFlow = k_2.a(
        w0_2(
            u1_2({ PageWrapper(this).also { pager = it } }, null),
            null,
            v1_2(10)
        ).f,
        scope
    )
    /**
     * Throws until the UI assigns lazyPagingItems; check the field for null first, as
     * basePagingListViewAction does.
     */
    fun getLazyPagingItems(): c5.a_2<T> = lazyPagingItems
        ?: throw UninitializedPropertyAccessException("lateinit property lazyPagingItems has not been initialized")
}
