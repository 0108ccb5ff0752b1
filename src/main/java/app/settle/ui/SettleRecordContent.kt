/*
 * Draws the bet-record screen: a top bar holding a settled/unsettled switch and a date-range
 * filter button, with a paged list below it. Every control hands its action back to
 * SettleBetRecordVm, which changes its state and reloads. Each list row is drawn by
 * SettleItemRenderer, which receives the view model, the enableCashout flag and the navigator. The
 * class is called like a composable through its invoke operator.
 */
package app.settle.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.BasePagingListView
import app.labels.dateRangeLabel
import app.model.DateRange
import app.theme3.ThemeState
import app.ui.SwitchRow
import app.ui.filterButton
import androidx.navigation.NavHostController

internal class SettleRecordContent(
    private val viewModel: SettleBetRecordVm,
    private val enableCashout: Boolean,
    private val navigator: NavHostController
) {
    @Composable
    operator fun invoke(contentPadding: PaddingValues) {
        // Because the background comes before the padding, it fills the whole area, including the
        // contentPadding band.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(ThemeState.colorScheme.backgrounds.page)
                .padding(contentPadding)
        ) {
            // The left "未结注单" side of the switch is selected while settledOnly is false. A click
            // calls changeSettledFlag, which toggles the flag and reloads the list.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .background(ThemeState.colorScheme.backgrounds.bar)
                    .padding(horizontal = 15.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {

                // 注单类型切换
                SwitchRow(
                    leftText = "未结注单",
                    rightText = "已结注单",
                    isLeft = !viewModel.settledOnly.value,
                    selColor = ThemeState.colorScheme.primary,
                    borderColor = ThemeState.colorScheme.border,
                    txtColor = ThemeState.colorScheme.text,
                    fontSize = 14.sp,
                    click = { viewModel.changeSettledFlag() }
                )
                // The weighted spacer pushes the filter button to the far end of the bar.
                Spacer(modifier = Modifier.weight(1f))
                // Stores the filter button's position within its parent and its size each time the
                // button is laid out. For a custom range, the button shows the start and end dates
                // on two lines at 10sp; otherwise it shows a single range label at 14sp. Its click
                // only opens the menu.
                val rangeInfo = rememberSaveable { mutableStateOf<DateRangeInfo?>(null) }

                // 日期筛选按钮
                filterButton(
                    modifier = Modifier
                        .wrapContentSize()
                        .size(width = 80.dp, height = 24.dp)
                        .onGloballyPositioned { rangeInfo.value = DateRangeInfo(it.positionInParent(), it.size) },
                    text = if (viewModel.getCurrentRange() == DateRange.Customize)
                        "${viewModel.customStartDate.value}\n${viewModel.customEndDate.value}"
                    else dateRangeLabel(viewModel.getCurrentRange()),
                    fontSize = if (viewModel.getCurrentRange() == DateRange.Customize) 10.sp else 14.sp,
                    expanded = viewModel.showDateRangeMenu.value,
                    click = { viewModel.setShowDateRangeMenu(true) },
                )

                dateRangePicker(
                    vm = viewModel
                )

            }
            // Renders one SettleItemRenderer call per index up to items.itemCount.
            // PagingLoadingView is shown as the header while pageSource is still null. Errors go
            // to PagingErrorView along with its retry callback, and the list has no footer.
            BasePagingListView(
                modifier = Modifier.fillMaxSize(),
                vm = viewModel,
                doItems = { items ->
                    items(items.itemCount) { i -> SettleItemRenderer(items, viewModel, enableCashout, navigator, i) }
                },
                header = { if (viewModel.pageSource == null) PagingLoadingView() },
                errorContent = { message, retry -> PagingErrorView(message, retry) },
                footer = null,
            )
        }
    }

}
