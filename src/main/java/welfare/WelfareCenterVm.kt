/*
 * View model for the welfare list. It holds the type, status and date-range filters, the totals
 * shown above the list, and the receive action. loadPage turns the selected range into start and
 * end date strings, builds WelfareListParam and fetches one page, and it updates totalCount and
 * totalAmount as a side effect. welfareReceive sets loading3 around a receive request and, on
 * success, marks the bean's status as 2.
 */
package welfare

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.dravitro.api.FinanceApi
import app.ui.SimpleDate
import app.ui.showErrorToast
import com.dravitro.api.param.WelfareListParam
import com.dravitro.api.param.WelfareReceiveParam
import com.dravitro.bean.WelfareCenterBean
import app.compose.BasePagingVm
import app.data.BonusType
import app.data.HallOption
import app.data.DateRange
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

class WelfareCenterVm: BasePagingVm<WelfareCenterBean>() {
    /**
     * True only while welfareReceive is running. WelfareCenter passes it to LoadingOverlay.
     */
    val loading3: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val refreshing: MutableState<Boolean> = mutableStateOf(false)


    /**
     * Holds the whole bean chosen for receiving. It is cleared only after a successful receive.
     */
    @JvmField val selectedReceiveId: MutableState<WelfareCenterBean?> = mutableStateOf(null)
    val totalAmount: MutableState<Float> = mutableStateOf(0f)
    val totalCount: MutableState<Int> = mutableStateOf(0)

    /**
     * loading3 is reset after both success and failure. On failure the selection is kept and an
     * error toast is shown.
     */
    fun welfareReceive(bean: WelfareCenterBean, uid: String) {
        viewModelScope.launch {
            loading3.value = true
            FinanceApi.receiveWelfare(WelfareReceiveParam(uid, bean.id)).onSuccess {
                // bean.status is written in place, so the row changes without reloading the list.
                bean.status.value = 2
                selectedReceiveId.value = null
            }.onFailure {
                showErrorToast(it)
            }
            loading3.value = false
        }
    }

    /**
     * Set 29 days before creation time. Together with today this gives a 30-day inclusive span.
     * MONTH gets +1 because Calendar months are zero-based.
     */
    val startDate: MutableState<SimpleDate> =
        mutableStateOf(
            Calendar.getInstance().apply {
                timeInMillis = Date().time - TimeUnit.DAYS.toMillis(29)
            }.let {
                SimpleDate(
                    year = it[Calendar.YEAR],
                    month = it[Calendar.MONTH] + 1,
                    day = it[Calendar.DAY_OF_MONTH]
                )
            }
        )

    /**
     * Captured once when the view model is created. In loadPage only Last90Days uses it as the end
     * date.
     */
    val endDate: MutableState<SimpleDate> =
        mutableStateOf(
            Calendar.getInstance().apply {
                timeInMillis = Date().time
            }.let {
                SimpleDate(
                    year = it[Calendar.YEAR],
                    month = it[Calendar.MONTH] + 1,
                    day = it[Calendar.DAY_OF_MONTH]
                )
            }
        )
    val dateRanges: List<DateRange> = listOf(
        DateRange.Today,
        DateRange.Last7Days,
        DateRange.Last30Days,
        DateRange.Last90Days,
    )
    @JvmField val filterTypes = BonusType.entries.toTypedArray()
    @JvmField val selectedType = mutableStateOf(BonusType.All)

    //状态筛选
    @JvmField val statusValues = HallOption.entries.toTypedArray()
    @JvmField val selectedStatus = mutableStateOf(HallOption.All)


    /**
     * Defaults to the first entry, DateRange.Today.
     */
    @JvmField val selectedRange = mutableStateOf(dateRanges.first())
    override suspend fun loadPage(page: Int, pageSize: Int): List<WelfareCenterBean> {

        // Date `offset` days from now, formatted as yyyy-MM-dd
        fun daysAgo(offset: Long): String {
            val now = Date()
            val millis = now.time + TimeUnit.DAYS.toMillis(offset)
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = millis
            return calendar.let {
                val year = it[Calendar.YEAR]
                val month = it[Calendar.MONTH] + 1
                val day = it[Calendar.DAY_OF_MONTH]
                "%d-%02d-%02d".format(year, month, day)
            }
        }

        // Any range not listed gives "" for both the start and the end.
        val start = when (selectedRange.value) {
            DateRange.Today -> SimpleDate.Factory.today().toString()
            DateRange.Last7Days -> daysAgo(-6)
            DateRange.Last30Days-> daysAgo(-29)
            DateRange.Last90Days -> daysAgo(-89)
            else -> ""
        }

        val end = when (selectedRange.value) {
            DateRange.Last90Days -> endDate.value.toString()
            DateRange.Today,
            DateRange.Last7Days,
            DateRange.Last30Days -> SimpleDate.Factory.today().toString()

            else -> ""
        }

        // The status code goes to isReceive and the type code goes to bonusActiveType.
        val param=WelfareListParam(
            startTime = start,
            endTime = end,
            isReceive = selectedStatus.value.code,
            bonusActiveType = selectedType.value.code,
            page = page,
            rows = pageSize,
        )
        // getOrThrow passes a failed request on to the paging base as an exception. A success
        // replaces the totals with the values from this response.
        return FinanceApi.getWelfareCenterList(param).getOrThrow().also {
            totalCount.value = it.totalRecord
            totalAmount.value = it.totalBonusAmount
        }.list
    }
}
