package app.betting

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.viewmodel.compose.viewModel
import app.compose.AppShapes
import app.compose.appClickable
import app.compose.noRippleClickable
import app.sport.api.SportSettings
import app.sport.util.getAutoOddTypeText
import app.sport.util.getHandicapTypeName
import app.theme3.GameTheme
import app.theme3.ThemeState
import com.dravitro.business.sport.api.cr.BettingOrder
import com.dravitro.business.sport.bean.HandicapType
import java.math.BigDecimal

/** The slip's colours under the names its parts use. */
class TextBackground(val text: Color, val background: Color)
val GameTheme.brand get() = TextBackground(surface, surface)
val GameTheme.surfaceVariant get() = amountBackground
val GameTheme.onSurfaceVariant get() = textPrimary
val GameTheme.colorScheme get() = this
val GameTheme.secondaryButtonBackground get() = amountBackground
val GameTheme.secondaryButtonText get() = textPrimary
val GameTheme.primaryButtonBrush get() = surface
val GameTheme.primaryButtonText get() = Color.White
class ColorHolder(val color: Color)
val GameTheme.indicator get() = ColorHolder(surface)

/** The singles' total: one shared stake for every bet, the total and what it may return. */
@Composable
fun ComboBetTotalView(state: BettingOrderState) = SingleBetTotalView(state)

/** The number pad under the slip, for the stake the keyboard edits; 完成 closes it. */
@Composable
fun StakeKeyboard(state: BettingOrderState) {
    val order = state.getSelectedOrder() ?: return
    amountEditor(order = order, changeAmount = { state.updateSubmitState() }, finishAmountInput = { state.setSelectedOrder(null) })
}

/** The slip's bottom panel (place bets, or records and betting on after a placement). */
@Composable
fun BetSlipBanner(state: BettingOrderState, navigator: androidx.navigation.NavHostController) = bettingPanel(navigator, state)

/** The digits 1-9 of the number pad. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRowScope.KeypadButtons(modifier: Modifier, order: BettingOrder, changeAmount: () -> Unit) {
    for (digit in 1..9) {
        quickAddRow(modifier, digit) { number ->
            order.appendAmountDigit(number)
            changeAmount()
        }
    }
}

/** The current odds-change setting; a tap opens its choices. */
@Composable
fun AutoOddTypeView() {
    val viewModel: BettingViewModel = viewModel()
    val open = remember { mutableStateOf(false) }
    val offset = remember { mutableStateOf(0f) }
    Text(
        getAutoOddTypeText(viewModel.autoOddType),
        Modifier.onGloballyPositioned { offset.value = it.positionInRoot().y + it.size.height }.noRippleClickable { open.value = true },
        style = TextStyle(color = ThemeState.colorScheme.textSecondary, fontSize = 12.sp),
    )
    if (open.value) {
        Dialog({ open.value = false }, DialogProperties(usePlatformDefaultWidth = false)) {
            AutoOddTypeList(open, offset, viewModel)
        }
    }
}

/** The handicap type the odds are shown in; a tap switches to the next one offered. */
@Composable
fun HandicapTypeView(modifier: Modifier) {
    val viewModel: BettingViewModel = viewModel()
    val types = SportSettings.availableHandicapTypes
    Text(
        getHandicapTypeName(SportSettings.handicapType),
        modifier.noRippleClickable {
            SportSettings.handicapType = types[(types.indexOf(SportSettings.handicapType) + 1) % types.size]
            viewModel.reload()
        },
        style = TextStyle(color = ThemeState.colorScheme.textSecondary, fontSize = 12.sp),
    )
}

/** Odds as the slip shows them (up to three decimals). */
fun formatOdds(odds: Number): String = when (odds) {
    is BigDecimal -> odds
    else -> BigDecimal(odds.toString())
}.setScale(3, java.math.RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()

/** A stake as the slip shows it. */
fun formatAmount(amount: Long): String = amount.toString()

/** After accepting better odds: the bet is checked again with the slip. */
fun betUpdateBalance(order: BettingOrder) {
    order.oddsChanged.value = false
}

/** A tap with the ripple (disabled while [enabled] is false). */
fun Modifier.clickableWithRipple(enabled: Boolean = true, onClick: () -> Unit): Modifier = appClickable(enabled, onClick)

/** The card shapes the slip names. */
val cardShape get() = AppShapes.card
