/*
 * Reads the index of the first visible list item and hands it, with false and the callback, to the
 * picker's selectDay.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListState

/**
 * 封装选中日期更新
 */
suspend fun DateSelectorScrollEffect(
    picker: DatePickerViewModel,
    listState: LazyListState,
    onDateSelected: (CalendarDate) -> Unit
) {
    // 获取当前第一个可见项的索引
    val targetIndex = listState.firstVisibleItemIndex
    picker.selectDay(targetIndex, false, onDateSelected)
}
