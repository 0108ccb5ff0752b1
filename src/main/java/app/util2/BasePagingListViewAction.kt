/*
 * Asks a paging holder to reload by invalidating its pager when active and refreshing bound items.
 */
package app.util2

fun basePagingListViewAction(b: LazyPagingHolder<*>) {
    if (b.active) {
        // 通知当前分页数据源
        b.pager?.invalidate()
    }
    if (b.lazyPagingItems != null) {
        // 通知已绑定的分页列表项
        b.getLazyPagingItems().refresh()
    }
}
