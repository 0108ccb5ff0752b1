/*
 * Loads exchange record pages for the shared paging base class. Each loadPage call builds an
 * ExchangeRecordParam from the current date filter labels plus the requested page and size. When
 * the date dialog is dismissed, the listener set in init calls setLoading(true).
 */
package app.paging

import androidx.compose.runtime.mutableStateOf
import com.dravitro.api.FinanceApi
import app.categorychips.DateFilterState
import app.categorychips.DismissListener
import app.compose.BasePagingVm
import com.dravitro.api.param.ExchangeRecordParam
import com.dravitro.bean.ExchangeBean

/**
 * 兑奖记录 ViewModel。
 * 继承 [BasePagingVm]，使用 DateFilterState 管理日期筛选。
 */
class ExchangeRecordVm : BasePagingVm<ExchangeBean>() {

    /**
     * Read by ExchangeRecordScreen to decide whether LoadingOverlay is shown.
     */
    val loading2 = mutableStateOf(false)
    val recordParams = DateFilterState()

    init {
        recordParams.dismissListener = object : DismissListener {
            override fun onDismiss() {
                setLoading(true)
            }
        }
    }

    /**
     * getOrThrow makes a failed request throw out of loadPage instead of returning a value.
     */
    override suspend fun loadPage(page: Int, size: Int): List<ExchangeBean>? {
        return FinanceApi.getExchangeRecord(
            ExchangeRecordParam(
                recordParams.longLabel,
                page,
                recordParams.shortLabel,
                size
            )
        ).getOrThrow()
    }
}
