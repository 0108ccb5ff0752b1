/*
 * Shows the member's bet records as a paged list, under a top bar and a row of venue chips with a
 * date filter button. It reads `vm.queryParams` and `vm.selectedVenue` and writes to both. Tapping
 * a chip changes the venue and refreshes the list. The filter button and `DateFilterDialog` share
 * the `customRange` flag on the filter, so the button opens the panel and the panel closes it.
 * Each paged item is drawn by its type: a day total or a single record.
 */
package bet

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.bet.BetRecordItem
import app.bet.BetRecordUi
import app.bet.BetRecordVm
import app.categorychips.DateFilterDialog
import app.compose.BasePagingListView
import app.compose.noRippleClickable
import app.labels.dateRangeLabel
import app.settle.ui.PagingErrorView
import app.theme3.ThemeState
import app.ui.AppTopBar
import app.ui.filterButton
import com.dravitro.bean.BetRecordBean
import com.dravitro.bean.BetRecordDaysTotal

/**
 * The bet records of all venues (投注记录, from the mine page): the venue chips and the date range
 * above the records, each day's total above that day's bets.
 */
@Composable
fun BetRecordScreen(navController: NavController, vm: BetRecordVm = viewModel()) {
    // The filter object holds both the chosen range and the open state of the panel, so the button
    // and the dialog stay in step without any local state here.
    val filter = vm.queryParams
    Column(Modifier.fillMaxSize().background(ThemeState.colorScheme.background)) {
        AppTopBar(title = "投注记录", onBack = { navController.popBackStack() })
        Row(
            Modifier.fillMaxWidth().height(40.dp).background(ThemeState.colorScheme.cardBackground).padding(horizontal = 15.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weight gives the chips only the width the filter button leaves free. The
            // horizontal scroll lets extra venues slide sideways instead of pushing the button off
            // the row.
            Row(Modifier.weight(1f).horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                vm.venueList.forEach { venue ->
                    val selected = vm.selectedVenue.value.id == venue.id
                    Text(
                        venue.zhName,
                        Modifier.noRippleClickable { if (!selected) { vm.selectedVenue.value = venue; vm.refresh(true) } },
                        color = if (selected) ThemeState.colorScheme.accent else ThemeState.colorScheme.textSecondary,
                        fontSize = 14.sp
                    )
                }
            }
            // The label comes from the selected preset range. `customRange` is passed in as the
            // button's state, and each tap flips it.
            filterButton(Modifier.padding(start = 10.dp), dateRangeLabel(filter.selectedPreset), 14.sp, filter.customRange) {
                filter.customRange = !filter.customRange
            }
        }
        // The Box stacks its children, so `DateFilterDialog` is drawn over the list rather than
        // below it.
        Box(Modifier.fillMaxSize()) {
            // The `when` has no else branch, so an item of any other type, or a null placeholder,
            // draws nothing. The header text reads "no bet records yet", and the list has no
            // footer.
            BasePagingListView(
                modifier = Modifier.fillMaxSize(),
                vm = vm,
                doItems = { items ->
                    items(items.itemCount) { i ->
                        when (val item = items[i]) {
                            is BetRecordDaysTotal -> BetRecordUi.DayTotalRow(null, item)
                            is BetRecordBean -> BetRecordItem(item)
                        }
                    }
                },
                header = { Text("还没有任何投注记录", color = ThemeState.colorScheme.textSecondary, fontSize = 14.sp) },
                errorContent = { message, retry -> PagingErrorView(message, retry) },
                footer = null,
                paddingStart = 10f
            )
            // The filter's own panel: a range (or 自定义's dates on 确定) closes it and loads that range.
            DateFilterDialog(filter, ThemeState.colorScheme.cardBackground)
        }
    }
}
