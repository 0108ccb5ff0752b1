/*
 * Supplies the parts of the settled-bet record page: date-filter chips, the custom start and end
 * dates, empty, loading and error views for paging, a parlay's leg list, a bet status badge, and a
 * back navigation that hands a picked bet to the previous page. The chips and dates read Compose
 * state values held by SettleBetRecordVm, so they redraw when a selection changes, and a chip tap
 * calls selectRange. The extension properties at the end regroup GameTheme colours into small
 * holder classes under the names the page's parts use.
 */
package app.settle.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.compose.AppShapes
import app.compose.noRippleClickable
import app.labels.dateRangeLabel
import app.theme3.GameTheme
import app.theme3.ThemeState
import app.ui.placeholder.LoadingView
import com.dravitro.business.sport.api.cr.SettleItem
import theme.appColors

/** Where the date filter's button sits (saved with the page, so kept as plain numbers). */
class DateRangeInfo(val x: Float, val y: Float, val width: Int, val height: Int) : java.io.Serializable {
    /**
     * Offset and IntSize are unpacked into plain floats and ints so the whole object can be
     * serialized.
     */
    constructor(offset: Offset, size: IntSize) : this(offset.x, offset.y, size.width, size.height)
}

/** One preset of the date filter's popup; the picked one is filled. */
@Composable
fun DateRangeOption(vm: SettleBetRecordVm, index: Int) {
    val range = vm.dateRanges[index]
    // A chip is picked when its range equals the view model's selected range. A tap calls
    // selectRange, and the filled chip follows selectedRange.
    val picked = vm.selectedRange.value == range
    Text(
        dateRangeLabel(range),
        Modifier.background(if (picked) ThemeState.colorScheme.surface else ThemeState.colorScheme.amountBackground, AppShapes.chip)
            .noRippleClickable { vm.selectRange(range) }.padding(horizontal = 10.dp, vertical = 6.dp),
        color = if (picked) Color.White else ThemeState.colorScheme.textPrimary, fontSize = 13.sp,
    )
}

/** The custom range's start and end as picked. */
@Composable
fun StartDateValue(vm: SettleBetRecordVm) = Text("${vm.customStartDate.value}", color = ThemeState.colorScheme.textSecondary, fontSize = 14.sp)

@Composable
fun EndDateValue(vm: SettleBetRecordVm) = Text("${vm.customEndDate.value}", color = ThemeState.colorScheme.textSecondary, fontSize = 14.sp)

/** No bets in the range. */
@Composable
fun SettleRecordEmptyView(navigator: NavController) {
    Box(Modifier.fillMaxWidth().padding(top = 80.dp), contentAlignment = Alignment.Center) {
        Text("暂无注单", color = appColors().textSecondary, fontSize = 14.sp)
    }
}

@Composable
fun PagingLoadingView() = LoadingView()

@Composable
fun PagingErrorView(message: String, retry: () -> Unit) = app.ui.showNetworkError(errorMsg = message, retry = retry)

/** A parlay's legs. */
@Composable
fun ParlayDetailList(item: SettleItem) {
    Column(Modifier.fillMaxWidth().padding(top = 6.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        // A bet whose parlayItems is null draws an empty column.
        item.parlayItems.orEmpty().forEach { leg ->
            Column(Modifier.fillMaxWidth().background(appColors().cardBackground, AppShapes.card).padding(8.dp)) {
                Text("${leg.leagueName}  ${leg.homeTeam} vs ${leg.awayTeam}", color = appColors().textSecondary, fontSize = 10.sp)
                // Each leg's second line reads as market, option, then @odds; for example, odds of
                // 1.85 end the line with @1.85.
                Text("${leg.marketName} ${leg.optionName} @${leg.odds}", color = appColors().textPrimary, fontSize = 12.sp)
            }
        }
    }
}

/** A bet's state: cashed out, open, won, lost or another. */
@Composable
fun BetStatusBadge(cashoutId: String, status: String, text: String) {
    // The checks run in order, so a valid cashout id shows 已套现 whatever the status. A status other
    // than 0, W or L shows the given text.
    val label = when {
        app.web.isValidCashoutId(cashoutId) -> "已套现"
        status == "0" -> "未结算"
        status == "W" -> "赢"
        status == "L" -> "输"
        else -> text
    }
    Text(label, Modifier.padding(start = 6.dp).background(appColors().amountBackground, AppShapes.chip).padding(horizontal = 4.dp), color = appColors().textPrimary, fontSize = 10.sp)
}

/** In share mode a tapped bet goes back to the chat to be shared. */
fun NavController.navigateToBetDetails(record: SettleItem) {
    // The order number is stored under SHARE_ORDER in the previous entry's saved state before
    // popping, so that page can read it on return. With no previous entry nothing is stored, but
    // the pop still runs.
    previousBackStackEntry?.savedStateHandle?.set("SHARE_ORDER", record.orderNo)
    popBackStack()
}

/** The record page's colours under the names its parts use. */
class PageColors(val page: Color, val bar: Color)
val GameTheme.backgrounds get() = PageColors(pageBackground, cardBackground)
class NeutralColors(val sheet: Color, val muted: Color, val mutedVariant: Color, val titleBar: Color)
/**
 * Both muted colours map to textSecondary.
 */
val GameTheme.neutral get() = NeutralColors(cardBackground, textSecondary, textSecondary, topBarBackground)
class ButtonFills(val cancel: Color, val confirm: Color)
/**
 * Confirm and palette primary both use surface, the same fill as a picked date chip.
 */
val GameTheme.buttons get() = ButtonFills(amountBackground, surface)
class Palette(val primary: Color)
val GameTheme.palette get() = Palette(surface)
val GameTheme.chipBackground get() = amountBackground
