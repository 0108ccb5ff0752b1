/*
 * Draws the date filter: a compact field showing the current choice, and a panel shown while
 * customRange is true. Both read and write everything through a DateFilter, so the field and the
 * panel see the same state. Picking a preset other than Customize closes the panel at once.
 * Picking Customize reveals start and end date fields, whose pickers write straight into
 * customStartDate and customEndDate. Each exit inside the panel (a chip, either button or the
 * dimmed backdrop) goes through close(), which clears customRange before calling dismiss().
 */
package app.categorychips

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.compose.uiClickable
import app.labels.dateRangeLabel
import app.model.DateRange
import theme.appColors
import app.ui.AppDefaults
import app.ui.ChipGrid
import app.ui.ClickableTextField
import app.ui.DatePickerView
import app.ui.DatePickerViewModel
import app.ui.DialogButton
import app.ui.DividerLine
import app.ui.DropDownText

// ─── DateRangeField ───────────────────────────────────────────────────────────

@Composable
fun DateRangeField(dateFilter: DateFilter, color: Color = appColors().textColor, onClick: () -> Unit) {
    // Customize shows the start and end dates on two lines at 10sp so both fit the fixed 80 by 24
    // dp box; any other preset shows its label at 14sp. expanded follows customRange, so the field
    // reflects whether the panel is open.
    DropDownText(
        modifier = Modifier.padding(start = 10.dp).wrapContentSize().size(80.dp, 24.dp),
        text = if (dateFilter.selectedPreset == DateRange.Customize) "${dateFilter.customStartDate}\n${dateFilter.customEndDate}" else dateRangeLabel(dateFilter.selectedPreset),
        fontSize = if (dateFilter.selectedPreset == DateRange.Customize) 10.sp else 14.sp,
        color = color,
        expanded = dateFilter.customRange,
        onClick = { onClick() }
    )
}

// ─── DateFilterDialog ─────────────────────────────────────────────────────────

@Composable
fun DateFilterDialog(vm: DateFilter, color: Color) {
    // The string keys give the start and end pickers separate view model instances in the same
    // owner. Each factory is used only when the instance for its key is first created, so its
    // arguments are read once. The two factories differ only in the third argument: startMillis
    // here and endMillis for the end picker.
    val startDatePickerViewModel: DatePickerViewModel = viewModel(
        key = "startDate",
        factory = DatePickerViewModel.Factory(vm.startMillis, vm.endMillis, vm.startMillis)
    )
    val endDatePickerViewModel: DatePickerViewModel = viewModel(
        key = "endDate",
        factory = DatePickerViewModel.Factory(vm.startMillis, vm.endMillis, vm.endMillis)
    )

    // Closes the panel and calls dismiss(), the hook the pages reload the chosen range on.
    val close = { vm.customRange = false; vm.dismiss() }
    // Nothing is drawn while customRange is false; DateFilterState.show() sets it to open the
    // panel.
    if (vm.customRange) {
        // The column fills the screen, so the panel sits at the top and the weighted backdrop
        // takes the remaining height.
        Column(modifier = Modifier.fillMaxSize()) {
            Column(modifier = Modifier.fillMaxWidth().wrapContentHeight().background(color).padding(15.dp, 10.dp, 15.dp, 11.dp)) {
                // The notice says queries cover the last 30 days, the same span DateFilterState
                // sets from now minus 29 days through now.
                Text(
                    "当前系统支持查询最近30日的交易记录",
                    modifier = Modifier.padding(bottom = 20.dp),
                    style = TextStyle(color = appColors().textColor, fontSize = 12.sp)
                )
                // Tapping a chip changes selectedPreset; a preset other than 自定义 is loaded at once.
                ChipGrid(
                    modifier = Modifier.fillMaxWidth(),
                    itemCount = vm.presets.size,
                    horizontalSpacing = 10.dp,
                    verticalSpacing = 10.dp
                ) { index ->
                    Text(dateRangeLabel(vm.presets[index]), modifier = Modifier.uiClickable { vm.selectedPreset = vm.presets[index]; if (vm.presets[index] != DateRange.Customize) close() })
                }

                // The date fields appear once Customize is chosen, and also whenever
                // customDateVisible is set, even with another preset selected.
                if (vm.selectedPreset == DateRange.Customize || vm.customDateVisible) {
                    // Tapping the field only sets startPickerVisible, and the trailing text shows
                    // the current customStartDate.
                    ClickableTextField(
                        modifier = Modifier.fillMaxWidth().height(AppDefaults.FieldHeight).padding(horizontal = 14.dp),
                        label = "开始日期",
                        backgroundColor = appColors().fieldBackground,
                        readOnly = true,
                        onClick = { vm.startPickerVisible = true },
                        trailing = { Text(vm.customStartDate.toString()) }
                    )
                    // The picker's callback stores each chosen date in customStartDate at once, so
                    // the field above updates on the next recomposition. The divider shows only
                    // while the picker is hidden.
                    if (vm.startPickerVisible) {
                        DatePickerView(0, null, Color.Transparent, { vm.customStartDate = it }, startDatePickerViewModel)
                    } else {
                        DividerLine(Modifier.padding(start = 14.dp))
                    }

                    // Mirrors the start field, driving endPickerVisible and showing customEndDate.
                    ClickableTextField(
                        modifier = Modifier.fillMaxWidth().height(AppDefaults.FieldHeight).padding(horizontal = 14.dp),
                        label = "结束日期",
                        backgroundColor = appColors().fieldBackground,
                        readOnly = true,
                        onClick = { vm.endPickerVisible = true },
                        trailing = { Text(vm.customEndDate.toString()) }
                    )
                    // Unlike the start picker, this one has no divider fallback; picked dates go
                    // straight into customEndDate.
                    if (vm.endPickerVisible) {
                        DatePickerView(0, null, Color.Transparent, { vm.customEndDate = it }, endDatePickerViewModel)
                    }

                    // Both buttons are weighted 1f, so they split the row's width evenly at field
                    // height.
                    Row(modifier = Modifier.padding(top = 10.dp).fillMaxWidth().height(AppDefaults.FieldHeight)) {
                        // Cancel and confirm both only call close(), so dates picked above are
                        // already stored in vm either way.
                        DialogButton(
                            modifier = Modifier.fillMaxHeight().weight(1f),
                            text = "取消",
                            onClick = close,
                            colors = AppDefaults.secondaryButtonColors(
                                appColors().accent.copy(alpha = 0.15f),
                                appColors().accent.copy(alpha = 0.15f),
                                appColors().textColor,
                                appColors().textColor
                            )
                        )
                        DialogButton(
                            modifier = Modifier.fillMaxHeight().weight(1f),
                            text = "确定",
                            onClick = close,
                            colors = AppDefaults.primaryButtonColors()
                        )
                    }
                }
            }

            // Dimmed area below the panel; tapping it closes the filter and loads the range
            Box(
                Modifier.fillMaxWidth().weight(1f).background(Color.Black.copy(alpha = 0.5f))
                    .uiClickable(close)
            )
        }
    }
}
