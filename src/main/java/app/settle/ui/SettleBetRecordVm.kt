/*
 * Holds the state behind a paged bet-record list: the chosen date range, the custom start and end
 * dates, the settled-only flag, popup flags and the cash-out loading flag. loadPage turns the
 * current range into start and end strings through getStartTime and getEndTime. It then queries
 * SportRecords with a status of "1" or "0" taken from settledOnly. Actions such as selectRange,
 * updateSelectedDate, changeSettledFlag and cashout first change this state and then call
 * setLoading(true). The preset range strings are computed once, at construction, so they stay tied
 * to the day the view model was created.
 */
package app.settle.ui

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import app.api.request.ApiUtils
import app.compose.BasePagingVm
import app.model.DateRange
import app.sport.api.SportRecords
import app.sport.fetch.DateUtils
import app.ui.SimpleDate
import com.dravitro.business.sport.api.cr.MemWagerParam
import com.dravitro.business.sport.api.cr.SettleItem
import java.util.Calendar
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import java.util.Date
import java.util.concurrent.TimeUnit

class SettleBetRecordVm : BasePagingVm<SettleItem>() {

    /** 当前选中的日期维度 */
    val selectedRange = mutableStateOf(DateRange.Today)

    /** 所有可用日期维度 */
    val dateFilters = mutableStateListOf(
        DateRange.Today,      // 今天
        DateRange.Yesterday,  // 昨天
        DateRange.LastThree,  // 最近3天
        DateRange.LastWeek,   // 最近7天
        DateRange.LastFifteen,// 最近15天
        DateRange.LastMonth,  // 最近30天
        DateRange.Customize   // 自定义时间
    )

    val showDateRangeMenu = mutableStateOf(false)
    val showCustomDatePicker = mutableStateOf(false)

    val showCustomRange = mutableStateOf(false)

    val showDetail = mutableStateOf(false)

    // 控制只看已结注单
    val settledOnly = mutableStateOf(false)

    // 加载状态
    val cashoutLoading = mutableStateOf(false)

    // 从当前时间往前推900天，作为自定义日期范围的起点
    val rangeStartMillis = Date().time - TimeUnit.DAYS.toMillis(900)
    /**
     * Read separately from rangeStartMillis; both are taken once, when the view model is built.
     */
    val nowMillis = Date().time

    // 自定义日期范围
    private val _customStartDate = mutableStateOf(
        Calendar.getInstance().apply { timeInMillis = rangeStartMillis }.let {
            // 将日期转换为可选日期

            SimpleDate(
                it.get(Calendar.YEAR),
                it.get(Calendar.MONTH) + 1,
                it.get(Calendar.DAY_OF_MONTH)
            )

        }
    )
    /**
     * Defaults to today. Calendar.getInstance() without a zone uses the device's default zone,
     * whereas the preset ranges use DateUtils.getSportZone().
     */
    private val _customEndDate = mutableStateOf(
        Calendar.getInstance().apply { timeInMillis = nowMillis }.let {
            SimpleDate(
                it.get(Calendar.YEAR),
                it.get(Calendar.MONTH) + 1,
                it.get(Calendar.DAY_OF_MONTH)
            )
        }
    )


    /**
     * The MutableState itself is exposed, not a copy of its value, so callers can write to it;
     * updateSelectedDate writes the end date this way.
     */
    val customStartDate get() = _customStartDate
    val customEndDate get() = _customEndDate

    // 预定义的时间格式（体育时区，按天偏移）
    private val todayStart = DateUtils.formatDate(Calendar.getInstance(DateUtils.getSportZone()).apply { add(Calendar.DAY_OF_YEAR, 0) }) + " 00:00:00"
    private val todayEnd = DateUtils.formatDate(Calendar.getInstance(DateUtils.getSportZone()).apply { add(Calendar.DAY_OF_YEAR, 0) }) + " 23:59:59"

    private val yesterdayStart = DateUtils.formatDate(Calendar.getInstance(DateUtils.getSportZone()).apply { add(Calendar.DAY_OF_YEAR, -1) }) + " 00:00:00"
    private val yesterdayEnd = DateUtils.formatDate(Calendar.getInstance(DateUtils.getSportZone()).apply { add(Calendar.DAY_OF_YEAR, -1) }) + " 23:59:59"

    private val lastThreeStart = DateUtils.formatDate(Calendar.getInstance(DateUtils.getSportZone()).apply { add(Calendar.DAY_OF_YEAR, -2) }) + " 00:00:00"
    private val lastThreeEnd = DateUtils.formatDate(Calendar.getInstance(DateUtils.getSportZone()).apply { add(Calendar.DAY_OF_YEAR, 0) }) + " 23:59:59"

    private val lastWeekStart = DateUtils.formatDate(Calendar.getInstance(DateUtils.getSportZone()).apply { add(Calendar.DAY_OF_YEAR, -6) }) + " 00:00:00"
    private val lastWeekEnd = DateUtils.formatDate(Calendar.getInstance(DateUtils.getSportZone()).apply { add(Calendar.DAY_OF_YEAR, 0) }) + " 23:59:59"

    private val lastFifteenStart = DateUtils.formatDate(Calendar.getInstance(DateUtils.getSportZone()).apply { add(Calendar.DAY_OF_YEAR, -14) }) + " 00:00:00"
    private val lastFifteenEnd = DateUtils.formatDate(Calendar.getInstance(DateUtils.getSportZone()).apply { add(Calendar.DAY_OF_YEAR, 0) }) + " 23:59:59"

    private val lastMonthStart = DateUtils.formatDate(Calendar.getInstance(DateUtils.getSportZone()).apply { add(Calendar.DAY_OF_YEAR, -29) }) + " 00:00:00"
    private val lastMonthEnd = DateUtils.formatDate(Calendar.getInstance(DateUtils.getSportZone()).apply { add(Calendar.DAY_OF_YEAR, 0) }) + " 23:59:59"

    init {
        // Sets the base class's page size to 50 for this list.
        pageSize = 50
    }

    /**
     * 获取当前日期范围类型
     */
    fun getCurrentRange(): DateRange {
        return selectedRange.value
    }


    /**
     * 开始日期
     * */

    fun getStartTime(): String {
        // Preset ranges return the strings fixed at construction. Customize builds its string from
        // SimpleDate's string form plus " 00:00:00". Any other range gives an empty string.
        return when (getCurrentRange()) {
            DateRange.Today -> todayStart
            DateRange.Yesterday -> yesterdayStart
            DateRange.LastThree -> lastThreeStart
            DateRange.LastWeek -> lastWeekStart
            DateRange.LastFifteen -> lastFifteenStart
            DateRange.LastMonth -> lastMonthStart
            DateRange.Customize -> "${_customStartDate.value} 00:00:00"
            else -> ""
        }
    }


    /**
     * 结束日期
     * */

    fun getEndTime(): String {

        // Mirrors getStartTime: preset end strings, or the custom end date plus " 23:59:59", or an
        // empty string for any other range.
        return when (getCurrentRange()) {

            DateRange.Today -> todayEnd
            DateRange.Yesterday -> yesterdayEnd
            DateRange.LastThree -> lastThreeEnd
            DateRange.LastWeek -> lastWeekEnd
            DateRange.LastFifteen -> lastFifteenEnd
            DateRange.LastMonth -> lastMonthEnd
            DateRange.Customize -> "${_customEndDate.value} 23:59:59"
            else -> ""
        }
    }


    fun setShowDateRangeMenu(value: Boolean) {
        showDateRangeMenu.value = value
    }


    /**
     * 加载指定页 - 实现抽象方法
     */
    override suspend fun loadPage(pageNum: Int, pageSize: Int): List<SettleItem> {

        return try {

            // Every page repeats the same time window and status; only pageNum changes.
            // normalizeTeams is called on each returned item before the list is handed back.
            SportRecords.postMemWagerRequest(
                MemWagerParam(
                    startTime = getStartTime(),
                    endTime = getEndTime(),
                    status = if (settledOnly.value) "1" else "0",
                    pageNum = "$pageNum"
                )
            ).getOrThrow()
                .onEach { it.normalizeTeams() }
        } catch (e: CancellationException) {
            // Cancellation is rethrown unchanged so that coroutine cancellation still propagates
            // and is not turned into an error message.
            throw e
        } catch (e: Throwable) {
            // Any other failure is replaced by a plain Exception carrying the text from
            // ApiUtils.getErrorMessage; the original exception is not attached as a cause.
            throw Exception(ApiUtils.getErrorMessage(e))
        }
    }


    // What the record screen's parts read and do.
    /** The date filter's popup (open while true). */
    val isRefreshing get() = showDateRangeMenu
    /**
     * isRefreshing and setRefreshing read and write showDateRangeMenu, the date filter popup's
     * state, rather than any separate refresh flag.
     */
    fun setRefreshing(open: Boolean) = setShowDateRangeMenu(open)
    /**
     * Returns the same state list as dateFilters, not a copy.
     */
    val dateRanges get() = dateFilters
    /** The custom range's date rows, once the custom filter is picked. */
    val showDateRows = mutableStateOf(false)

    /** A preset range picked: the records reload for it. */
    fun selectRange(range: DateRange) {
        // Picking Customize only reveals the date rows and leaves the menu open without reloading.
        // Any other range closes the menu and calls setLoading(true) straight away.
        selectedRange.value = range
        showDateRows.value = range == DateRange.Customize
        if (range != DateRange.Customize) {
            setShowDateRangeMenu(false)
            setLoading(true)
        }
    }

    /** The custom range's end picked on [endPicker]'s wheel (the start is [startPicker]'s). */
    fun updateSelectedDate(startPicker: app.ui.DatePickerViewModel, date: app.ui.CalendarDate) {
        // Only the custom end date is written here; the custom start keeps its current value.
        customEndDate.value = SimpleDate(date.year, date.month, date.day)
        setLoading(true)
    }

    /** Settled or unsettled bets: the list reloads. */
    fun changeSettledFlag() {
        // Flips the flag before reloading, so the next loadPage sends the new status.
        settledOnly.value = !settledOnly.value
        setLoading(true)
    }

    /** Whether a listed bet's cash-out amount is worth asking for again (open, not yet cashed out). */
    fun onCashoutTick(item: SettleItem): Boolean = item.settle != "1" && !app.web.isValidCashoutId(item.cashoutId)

    /** Cashes a bet out (the loading overlay shows meanwhile); the list reloads after. */
    fun cashout(item: SettleItem) {
        // The launch is tied to viewModelScope. setLoading(true) runs only after cashoutCoroutine
        // returns, whether the cash-out succeeded or failed.
        viewModelScope.launch {
            cashoutCoroutine(this@SettleBetRecordVm, item)
            setLoading(true)
        }
    }
}
