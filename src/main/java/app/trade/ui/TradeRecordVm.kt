/*
 * Holds the trade record screen's state and pages transaction records from FinanceApi, filtered by
 * the selected type and by the dates in listState. Choosing a type, dismissing the date filter and
 * re-entering the page all go through refreshNewData, which clears keyword and then refreshes the
 * pager. Each loaded page marks the first record of every date group.
 */
package app.trade.ui

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravitro.api.FinanceApi
import app.categorychips.DateFilterState
import app.categorychips.DismissListener
import app.util2.LazyPagingHolder
import com.dravitro.api.param.QueryDealRecordPageParam
import com.dravitro.api.param.QueryDealRecordParam
import com.dravitro.api.param.TransactionType
import com.dravitro.bean.TransactionBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TradeRecordVm : ViewModel() {

    val transactionTypes = TransactionType.entries
    val keyword = mutableStateOf("")
    /**
     * transactionTypes[0] is the default type, so TransactionType must have at least one entry.
     */
    val selectedType = mutableStateOf(transactionTypes[0])
    val showDepositPrompt = mutableStateOf(false)
    var initialized = false

    val listState = DateFilterState().apply {
        dismissListener = object : DismissListener {
            override fun onDismiss() {
                refreshNewData()
            }
        }
    }

    val pager = TradeRecordPager(viewModelScope)

    inner class TradeRecordPager(
        scope: CoroutineScope
    ) : LazyPagingHolder<TransactionBean>(scope) {
        override suspend fun loadPage(currentPage: Int, pageSize: Int): List<TransactionBean> {
            val type = selectedType.value.value
            val start = this@TradeRecordVm.listState.longLabel
            val end = this@TradeRecordVm.listState.shortLabel

            val param = QueryDealRecordParam(
                type,
                QueryDealRecordPageParam(
                    start_at = start,
                    pageNum = currentPage,
                    end_at = end,
                    pageSize = pageSize
                )
            )
            // A failed request throws here, so no partial page is returned.
            val result = FinanceApi.queryDealRecords(param).getOrThrow()
            // 每个日期分组的第一条记录标记为首条显示
            var lastText = if (currentPage == 1) "" else
                lazyPagingItems?.itemSnapshotList?.lastOrNull()?.orderDate.orEmpty()
            for (item in result) {
                if (lastText != item.orderDate) {
                    lastText = item.orderDate
                    // keyword takes the first date of a fresh page 1, or the first date change
                    // seen while keyword is empty. With page 1 [A, A, B], keyword ends as A.
                    if (keyword.value.isEmpty() || (currentPage == 1 && item === result[0])) {
                        keyword.value = lastText
                    }
                    item.firstDisplay = true
                }
            }
            return result
        }
    }

    fun refreshNewData() {
        keyword.value = ""
        viewModelScope.launch {
            pager.refresh()
        }
    }

    /** The types the picker offers. */
    val typeOptions get() = transactionTypes

    fun hidePrompt() { showDepositPrompt.value = false }

    /** On each return to the page: the first time the list loads by itself, later it is read again. */
    fun initData() { if (initialized) refreshNewData() else initialized = true }
}
