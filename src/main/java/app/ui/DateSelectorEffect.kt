/*
 * Runs when the year pager's page changes and records the new year index in the view model. It
 * then rebuilds the month list from the view model's start and end dates. Finally it reselects a
 * month with changeYear set, passing onSelected through. Nothing happens when the page is outside
 * the year list or already equals yearIndex, so a repeated run does not reset the month.
 */
package app.ui

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

/**
 * 年份页变化时，按起止日期重新计算可选月份并重新选择月份。
 */
internal class DateSelectorEffect(
    private val viewModel: DatePickerViewModel,
    private val yearPagerState: PagerState,
    private val onSelected: (CalendarDate) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val index = yearPagerState.currentPage
        val years = viewModel.getYears()

        if (index in years.indices && viewModel.yearIndex.value != index) {
            viewModel.yearIndex.value = index

            val year = years[index].toInt()
            val months = mutableListOf<String>()

            // A month is kept only when its year and month fall within the inclusive start–end
            // range. For start 2020-03 and end 2021-05, year 2020 yields 3..12 and year 2021
            // yields 1..5.
            for (month in 1..12) {
                val min = viewModel.getStartDate()
                val max = viewModel.getEndDate()
                val min_year = min.year
                val min_month = min.month
                val max_year = max.year
                val max_month = max.month
                if ((year > min_year || (year == min_year && month >= min_month))
                    && (year < max_year || (year == max_year && month <= max_month))
                )
                    months.add(month.toString())
            }

            viewModel.months.value = months

            // The previous month index is carried over where possible, clamped against the size of
            // the new list.
            viewModel.selectMonth(
                month = viewModel.monthIndex.value.coerceIn(0, months.size),
                changeYear = true,
                onSelected = onSelected
            )
        }
    }
}
