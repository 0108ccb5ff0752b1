/*
 * Contract the date filter UI reads and writes: a millisecond window, the presets, visibility
 * flags, and the chosen preset and custom dates.
 */
package app.categorychips

import app.model.DateRange
import app.ui.CalendarDate

interface DateFilter {
    fun dismiss()
    val startMillis: Long
    val endMillis: Long
    val presets: List<DateRange>
    var startPickerVisible: Boolean
    var endPickerVisible: Boolean
    var customDateVisible: Boolean
    var customRange: Boolean
    var selectedPreset: DateRange
    var customStartDate: CalendarDate
    var customEndDate: CalendarDate
}
