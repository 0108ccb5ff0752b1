package welfare

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.callbacks.OptionChip
import app.compose.PillShape
import app.compose.noRippleClickable
import app.data.BonusType
import app.data.DateRange
import app.data.HallOption
import app.labels.bonusTypeLabel
import app.labels.prizeStatusLabel
import app.theme3.GameTheme
import app.theme3.ThemeState
import com.dravitro.bean.WelfareCenterBean
import com.mgty.eqzd.R

// What the welfare centre's files call and nothing defines: the colour groups they read off the
// theme, the filter sheet's members of the view model, and the sheet's option grids.

class WelfarePanelColors(val background: Color, val tagBackground: Color, val tagText: Color, val icon: Color)

class WelfarePalette(
    val topBar: Color, val labelText: Color, val iconTint: Color, val hintText: Color,
    val buttonBrush: Brush, val buttonText: Color, val statusText: Color,
)

class WelfareEmptyState(val iconRes: Int, val buttonBrush: Brush, val buttonTextColor: Color, val buttonRadius: Dp)

class WelfareLines(val divider: Color)

/** The filter header. */
val GameTheme.panel: WelfarePanelColors
    get() = WelfarePanelColors(cardBackground, accent.copy(alpha = 0.15f), accent, iconColor)

/** The top bar and the bonus cards. */
val GameTheme.palette: WelfarePalette
    get() = WelfarePalette(topBarBackground, textSecondary, iconColor, textHint, SolidColor(buttonColor), buttonTextColor, textHint)

val GameTheme.emptyState: WelfareEmptyState
    get() = WelfareEmptyState(R.mipmap.def_common, SolidColor(buttonColor), buttonTextColor, 20.dp)

val GameTheme.lines: WelfareLines
    get() = WelfareLines(dividerColor)

/** The filter sheet is open while the header's 筛选 toggle is on. */
val WelfareCenterVm.showSheet: MutableState<Boolean> get() = refreshing
val WelfareCenterVm.bonusType: MutableState<BonusType> get() = selectedType
val WelfareCenterVm.hallOption: MutableState<HallOption> get() = selectedStatus
val WelfareCenterVm.dateRange: MutableState<DateRange> get() = selectedRange

fun WelfareCenterVm.closeSheet() {
    refreshing.value = false
}

/** The sheet's 确认: takes the drafts, closes the sheet and loads the list again. */
fun WelfareCenterVm.applyFilter(range: DateRange, type: BonusType, status: HallOption) {
    WelfareFilterReset(this, mutableStateOf(range), mutableStateOf(type), mutableStateOf(status)).invoke()
}

/** A card's 立即领取: opens the claim confirmation for that bonus. */
fun WelfareCenterVm.doReceive(bean: WelfareCenterBean) {
    selectedReceiveId.value = bean
}

/** The sheet's type grid: one chip per bonus type; a tap picks it as the draft. */
fun LazyGridScope.bonusTypeItems(vm: WelfareCenterVm, draft: MutableState<BonusType>) {
    items(vm.filterTypes.size) { index ->
        val type = vm.filterTypes[index]
        FilterChip(draft.value == type, bonusTypeLabel(type), SetItemAction(type, draft))
    }
}

/** The sheet's status grid: one chip per status. */
fun LazyGridScope.hallOptionItems(vm: WelfareCenterVm, draft: MutableState<HallOption>) {
    items(vm.statusValues.size) { index ->
        val option = vm.statusValues[index]
        FilterChip(draft.value == option, prizeStatusLabel(option), SetVenueAction(option, draft))
    }
}

@Composable
private fun FilterChip(selected: Boolean, text: String, onClick: () -> Unit) {
    val colors = ThemeState.colorScheme
    OptionChip(
        Modifier.fillMaxWidth().height(30.dp).clip(PillShape).background(colors.background, PillShape)
            .border(0.5.dp, if (selected) colors.primary else colors.border, PillShape)
            .noRippleClickable(onClick = onClick),
        selected,
        text,
        TextStyle(color = colors.primary, fontSize = 14.sp),
        TextStyle(color = colors.textSecondary, fontSize = 14.sp),
    )
}
