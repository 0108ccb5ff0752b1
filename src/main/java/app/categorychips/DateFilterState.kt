/*
 * Holds the date filter state in Compose MutableState fields, so composables that read the
 * properties recompose when a setter runs. The window runs from 29 days before construction up to
 * construction time and stays fixed for the object's life. init turns both ends into CalendarDate
 * values, which become the default custom dates. show() opens the panel by setting customRange,
 * and dismiss() forwards to an optional listener. shortLabel and longLabel turn the selected
 * preset into end-day and start-day strings.
 */
package app.categorychips

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.model.DateRange
import app.ui.CalendarDate
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class DateFilterState : DateFilter {
    /**
     * Null is allowed; dismiss() then does nothing.
     */
    var dismissListener: DateFilterListener? = null
    override fun dismiss() { dismissListener?.onDismiss() }

    /** Opens the filter panel. */
    fun show() { customRange = true }

    /**
     * Going 29 days back and counting today gives a 30-day window; built on the 30th of a month,
     * it starts on the 1st.
     */
    override val startMillis: Long = Date().time - TimeUnit.DAYS.toMillis(29)
    override val endMillis: Long = Date().time
    private val customRangeState = mutableStateOf(false)

    /**
     * List order is chip order, and the first entry, Today, is the initial selection.
     */
    override val presets = listOf(DateRange.Today, DateRange.Yesterday, DateRange.LastWeek, DateRange.LastMonth, DateRange.Customize)

    private val selectedPresetState = mutableStateOf(presets[0])

    private val startPickerState = mutableStateOf(false)
    private val endPickerState = mutableStateOf(false)
    private val customDateState = mutableStateOf(false)

    override var startPickerVisible: Boolean
        get() = startPickerState.value; set(v) { startPickerState.value = v }

    override var customDateVisible: Boolean
        get() = customDateState.value; set(v) { customDateState.value = v }

    override var endPickerVisible: Boolean
        get() = endPickerState.value; set(v) { endPickerState.value = v }

    override var customRange: Boolean
        get() = customRangeState.value; set(v) { customRangeState.value = v }

    override var selectedPreset: DateRange
        get() = selectedPresetState.value; set(v) { selectedPresetState.value = v }

    private val customStartState: MutableState<CalendarDate>
    override var customStartDate: CalendarDate
        get() = customStartState.value; set(v) { customStartState.value = v }

    private val customEndState: MutableState<CalendarDate>
    override var customEndDate: CalendarDate
        get() = customEndState.value; set(v) { customEndState.value = v }

    /**
     * Kotlin runs initializers in declaration order, so this block runs after startMillis and
     * endMillis are set. Calendar.MONTH counts from 0, hence the +1.
     */
    init {
        val start = Calendar.getInstance()
        start.timeInMillis = startMillis
        customStartState = mutableStateOf(CalendarDate(start.get(Calendar.YEAR), start.get(Calendar.MONTH) + 1, start.get(Calendar.DAY_OF_MONTH)))
        val end = Calendar.getInstance()
        end.timeInMillis = endMillis
        customEndState = mutableStateOf(CalendarDate(end.get(Calendar.YEAR), end.get(Calendar.MONTH) + 1, end.get(Calendar.DAY_OF_MONTH)))
    }

    // Last day of the selected range
    val shortLabel: String get() = when (selectedPreset) {
        DateRange.Today -> CalendarDate.Factory.today().toString()
        DateRange.Yesterday -> formatDays(-1)
        DateRange.LastWeek -> CalendarDate.Factory.today().toString()
        DateRange.LastMonth -> CalendarDate.Factory.today().toString()
        DateRange.Customize -> customEndDate.toString()
        else -> ""
    }

    // First day of the selected range
    val longLabel: String get() = when (selectedPreset) {
        DateRange.Today -> CalendarDate.Factory.today().toString()
        DateRange.Yesterday -> formatDays(-1)
        // LastWeek spans 7 days including today and LastMonth spans 30, matching the window
        // length.
        DateRange.LastWeek -> formatDays(-6)
        DateRange.LastMonth -> formatDays(-29)
        DateRange.Customize -> customStartDate.toString()
        else -> ""
    }

    /**
     * Shifts the current time by whole days in milliseconds and formats year-month-day with month
     * and day padded to two digits, so month 3 and day 5 become 03 and 05.
     */
    private fun formatDays(daysOffset: Long): String {
        val start = Date().time + TimeUnit.DAYS.toMillis(daysOffset)
        val cal = Calendar.getInstance()
        cal.timeInMillis = start
        return "%d-%02d-%02d".format(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH))
    }
}
