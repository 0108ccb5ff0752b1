/*
 * Shows a popup anchored to the bottom for picking the date range of the bet records, composed
 * only while vm.isRefreshing is true. Dismissing the popup, tapping the dimmed area, or pressing
 * any of the four buttons in copy sets that flag back to false. Inside the popup, a paged grid
 * shows one option per entry in vm.dateRanges. When the custom range is chosen or showDateRows is
 * set, copy adds start and end date rows, optional DatePickers and a cancel/confirm row. Two
 * DatePickerViewModels are scoped by key and limited to the span from vm.rangeStartMillis to
 * vm.nowMillis. settleRecordView puts the record content in a scaffold under the record title bar.
 */
package app.settle.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.model.DateRange
import style.solidButtonColors
import app.theme3.ThemeState
import app.ui.AppScaffold
import app.ui.SimpleDate
import app.ui.DatePicker
import app.ui.DatePickerViewModel
import app.proto.SheetButtons
import app.proto.gapButtonWithContent
import app.ui.pagedGrid
import app.ui.showDivider
import app.ui.textButton

@Composable
fun dateRangePicker(vm: SettleBetRecordVm) {
    // While this is false the function returns before the Popup, so neither date view model is
    // requested.
    val showPicker = vm.isRefreshing.value
    if (!showPicker) return
    Popup(
        alignment = Alignment.BottomCenter,
        onDismissRequest = { vm.setRefreshing(false) },
        properties = PopupProperties(focusable = true)
    ) {
        // The distinct keys give two separate instances from the same store; without them both
        // calls would return one view model, and the start and end pickers would share a
        // selection.
        val startVm : DatePickerViewModel = viewModel(
            key = "startDate",
            factory = DatePickerViewModel.Factory(
                startDate = vm.rangeStartMillis,
                endDate = vm.nowMillis,
                selectedDate = vm.rangeStartMillis
            )
        )

        // Same bounds as the start picker, but it first selects nowMillis, so the default span
        // runs from rangeStartMillis to now.
        val endVm : DatePickerViewModel = viewModel(
            key = "endDate",
            factory = DatePickerViewModel.Factory(
                startDate = vm.rangeStartMillis,
                endDate = vm.nowMillis,
                selectedDate = vm.nowMillis
            )
        )

        Column (
            modifier = Modifier
                .padding(top = 84.dp)
                .fillMaxSize()
        ){
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(ThemeState.colorScheme.neutral.sheet)
            ) {
                // Each cell gets only its index, and DateRangeOption reads the matching range from
                // vm.
                pagedGrid(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(14.dp),
                    count = vm.dateRanges.size,
                    horizontalSpacing = 8.dp,
                    verticalSpacing = 8.dp
                ) { index ->
                    DateRangeOption(vm, index)
                }
                // 自定义时间段时显示起止日期的选择项
                if (vm.selectedRange.value == DateRange.Customize || vm.showDateRows.value) {
                    // The date rows and the action buttons exist only in this branch, so a preset
                    // range shows just the grid.
                    copy(vm, startVm, endVm)
                }
            }
            // 半透明遮罩，点击关闭弹窗
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .background(Color.Black.copy(alpha = 0.3f))
                    .pointerInput(Unit) {
                        // The weight(1f) above makes this scrim fill all the height left below the
                        // sheet, so any tap outside the sheet closes the popup.
                        detectTapGestures(onTap = { vm.setRefreshing(false) })
                    }
            )
        }
    }
}

/**
 * Lays out, from top to bottom, the start date row, then either a start DatePicker or a divider,
 * then the end date row, an optional end DatePicker and a row of two buttons.
 */
@Composable
private fun copy(
    vm: SettleBetRecordVm,
    startVm: DatePickerViewModel,
    endVm: DatePickerViewModel
) {
    gapButtonWithContent(
        modifier = Modifier
            .fillMaxWidth()
            .height(SheetButtons.height)
            .padding(horizontal = 14.dp),
        text = "开始日期",
        showArrow = true,
        onClick = {
            vm.setRefreshing(false)
        },
        trailingContent = { StartDateValue(vm) }
    )
    // Each start date change is stored in customStartDate as a SimpleDate built from its year,
    // month and day.
    if (vm.showCustomRange.value) {

        DatePicker(onDateChanged = {
            vm.customStartDate.value = SimpleDate(it.year, it.month, it.day)
        }, viewModel = startVm)

    } else {
        showDivider(modifier = Modifier.padding(start = 14.dp))
    }
    gapButtonWithContent(
        modifier = Modifier
            .fillMaxWidth()
            .height(SheetButtons.height)
            .padding(horizontal = 14.dp),
        text = "结束日期",
        showArrow = true,
        onClick = {
            vm.setRefreshing(false)
        },
        trailingContent = { EndDateValue(vm) }
    )
    // This picker depends on a different flag, showCustomDatePicker, and passes each change to
    // updateSelectedDate along with the start view model.
    if (vm.showCustomDatePicker.value) {
        DatePicker(onDateChanged = { date ->
           vm.updateSelectedDate(startVm, date)
        }, viewModel = endVm)
    }
    // weight(1f) on each button splits the row in half, and both buttons only call
    // setRefreshing(false).
    Row(
        modifier = Modifier
            .padding(top = 10.dp)
            .fillMaxWidth()
            .height(SheetButtons.height)
    ) {
        textButton(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f)
                .background(ThemeState.colorScheme.buttons.cancel),
            text = "取消",
            onClick = {
                vm.setRefreshing(false)
            },
            colors = SheetButtons.colors(
                ThemeState.colorScheme.neutral.muted,
                ThemeState.colorScheme.neutral.muted,
                ThemeState.colorScheme.neutral.mutedVariant,
                ThemeState.colorScheme.neutral.mutedVariant
            )
        )
        textButton(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f)
                .background(ThemeState.colorScheme.buttons.confirm),
            text = "确定",
            onClick = {
                vm.setRefreshing(false)
            },
            colors = solidButtonColors(ThemeState.colorScheme.surface)
        )
    }
}

/**
 * When no vm is passed, viewModel() gives the instance scoped to the current owner.
 */
@Composable
fun settleRecordView(
    nav : NavController,
    showShareTitle: Boolean,
    vm: SettleBetRecordVm = viewModel()
) {
         AppScaffold(
           topBar = {
               RecordTitleContent(showShareTitle,nav)
            }
    ) {
        // The cast needs nav to be a NavHostController, or it throws ClassCastException.
        // SettleRecordContent returns a function that is called with the scaffold's content
        // parameter.
        SettleRecordContent(vm, showShareTitle, nav as androidx.navigation.NavHostController)(it)
    }
}
