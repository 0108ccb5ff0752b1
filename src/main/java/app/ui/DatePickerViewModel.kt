package app.ui

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.util.Calendar

/** A day of the calendar (month 1-12). */
data class CalendarDate(val year: Int, val month: Int, val day: Int) {
    /** Midnight of this day, local time, in ms. */
    fun toMillis(): Long = Calendar.getInstance().run {
        clear()
        set(year, month - 1, day)
        timeInMillis
    }

    /** As the filters show and send it: yyyy-MM-dd. */
    override fun toString(): String = "%d-%02d-%02d".format(year, month, day)

    /** Today, as DateFilterState names it. */
    object Factory {
        fun today(): CalendarDate = of(System.currentTimeMillis())
    }

    companion object {
        fun of(millis: Long): CalendarDate = Calendar.getInstance().run {
            timeInMillis = millis
            CalendarDate(get(Calendar.YEAR), get(Calendar.MONTH) + 1, get(Calendar.DAY_OF_MONTH))
        }
    }
}

/**
 * The year, month and day wheels of the date picker, kept inside [startDate]..[endDate] (ms):
 * the months of the first and last year and the days of the first and last month are cut there.
 */
class DatePickerViewModel(startDate: Long, endDate: Long, selectedDate: Long) : ViewModel() {
    private val start = CalendarDate.of(startDate)
    private val end = CalendarDate.of(endDate)
    private val initial = CalendarDate.of(selectedDate.coerceIn(startDate, endDate))

    val yearIndex = mutableStateOf(initial.year - start.year)
    val monthIndex = mutableStateOf(0)
    val dayIndex = mutableStateOf(0)
    val months = mutableStateOf(monthsOf(initial.year))
    private val days = mutableStateOf(daysOf(initial.year, initial.month))

    init {
        monthIndex.value = months.value.indexOf(initial.month.toString()).coerceAtLeast(0)
        dayIndex.value = days.value.indexOf(initial.day.toString()).coerceAtLeast(0)
    }

    fun getStartDate(): CalendarDate = start
    fun getEndDate(): CalendarDate = end
    fun getYears(): List<String> = (start.year..end.year).map { it.toString() }
    fun getMonths(): List<String> = months.value
    fun getDays(): List<String> = days.value

    /** The date the wheels point at. */
    val selectedDate: CalendarDate get() = selectedDate()

    fun selectedDate(): CalendarDate {
        val year = getYears().getOrElse(yearIndex.value) { start.year.toString() }.toInt()
        val month = months.value.getOrElse(monthIndex.value) { months.value.first() }.toInt()
        val day = days.value.getOrElse(dayIndex.value) { days.value.last() }.toInt()
        return CalendarDate(year, month, day)
    }

    /** Points the month wheel at [month] (an index) and refills the days; reports the new date. */
    fun selectMonth(month: Int, changeYear: Boolean, onSelected: (CalendarDate) -> Unit) {
        if (changeYear) months.value = monthsOf(selectedYear())
        monthIndex.value = month.coerceIn(0, months.value.size - 1)
        val m = months.value[monthIndex.value].toInt()
        days.value = daysOf(selectedYear(), m)
        selectDay(dayIndex.value, true, onSelected)
    }

    /** Points the day wheel at [day] (an index); reports the new date. */
    fun selectDay(day: Int, changeMonth: Boolean, onSelected: (CalendarDate) -> Unit) {
        dayIndex.value = day.coerceIn(0, days.value.size - 1)
        onSelected(selectedDate())
    }

    private fun selectedYear() = start.year + yearIndex.value

    private fun monthsOf(year: Int): List<String> {
        val first = if (year == start.year) start.month else 1
        val last = if (year == end.year) end.month else 12
        return (first..last).map { it.toString() }
    }

    private fun daysOf(year: Int, month: Int): List<String> {
        val length = Calendar.getInstance().run { clear(); set(year, month - 1, 1); getActualMaximum(Calendar.DAY_OF_MONTH) }
        val first = if (year == start.year && month == start.month) start.day else 1
        val last = if (year == end.year && month == end.month) end.day else length
        return (first..last).map { it.toString() }
    }

    class Factory(private val startDate: Long, private val endDate: Long, private val selectedDate: Long) :
        ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            DatePickerViewModel(startDate, endDate, selectedDate) as T
    }
}
