/*
 * Lays out the body of a bottom sheet: a header row with cancel and confirm actions around a
 * centered title, a divider, then a DatePicker bound to the shared view model. Cancel calls
 * onCancel directly, confirm passes viewModel.selectedDate to onConfirm, and each date change from
 * the picker goes straight to onDismiss.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.appColors

/**
 * 底部弹窗内容：顶栏（取消 + 标题 + 完成）+ 分割线 + 日期选择
 */

@Composable
fun ColumnScope.ModalCancelSheet(
    onDismiss: (CalendarDate) -> Unit,
    viewModel: DatePickerViewModel,
    onCancel: () -> Unit,
    onConfirm: (CalendarDate) -> Unit,
    title: String,
) {
    // Stacks header, divider and picker at full width inside the receiving ColumnScope.
    Column(modifier = Modifier.fillMaxWidth()) {
        // Fixed-height header with cancel and confirm pinned to opposite ends. Confirm reads
        // viewModel.selectedDate when tapped, not when composed, so it reports the latest pick.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(SheetHeaderHeight)
        ) {
            // 取消
            textButton(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .fillMaxHeight()
                    .padding(start = 14.dp),
                text = "取消",
                color = appColors().textPrimary,
                onClick = onCancel
            )

            // 完成
            textButton(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .fillMaxHeight()
                    .padding(end = 14.dp),
                text = "完成",
                color = appColors().textPrimary,
                onClick = { onConfirm(viewModel.selectedDate) }
            )

            // Declared after both buttons, so it is drawn above them where they overlap; it is
            // centered in the whole row, not between the buttons.
            Text(
                text = title,
                modifier = Modifier.align(Alignment.Center),
                style = TextStyle(color = appColors().textPrimary, fontSize = 16.sp)
            )
        }

        // Separates the fixed header from the picker below.
        LineDivider(color = appColors().divider)

        // 日期选择
        DatePicker(onDateChanged = { onDismiss(it) }, viewModel = viewModel)
    }
}
