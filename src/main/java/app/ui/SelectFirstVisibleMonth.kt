/*
 * Takes the first visible item index of the list and passes it, with false and the callback, to
 * the picker's selectMonth.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListState

suspend fun selectFirstVisibleMonth(
    picker: DatePickerViewModel,
    listState: LazyListState,
    onDateSelected: (CalendarDate) -> Unit
) {
    val targetIndex = listState.firstVisibleItemIndex
    picker.selectMonth(targetIndex, false, onDateSelected)
}
