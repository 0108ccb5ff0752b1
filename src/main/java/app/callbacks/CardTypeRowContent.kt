/*
 * Factories that return composable item lambdas for option grids, each indexed into the given list
 * or array. Each item is a rounded option whose border turns primary when it matches the current
 * selection. Tapping an item writes it into a MutableState, which redraws the items with the new
 * highlight. Text, icon and indicator are drawn by OptionItem.
 */
package app.callbacks

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.bankcard.BankCardViewModel
import app.compose.OptionShape
import app.compose.noRippleClickable
import app.data.HallOption
import app.labels.label
import app.theme3.ThemeState
import com.mgty.eqzd.R
import com.dravitro.bean.CardType

/**
 * The index must lie within types, or types[index] throws. Selection is read from and written to
 * the view model's selectedCardType, which is compared by equality with each type.
 */
fun cardTypeItem(
    types: List<CardType>,
    viewModel: BankCardViewModel
): @Composable a0.u_2.(Int) -> Unit = { index ->
    val type = types[index]
    val shape = OptionShape
    val modifier = Modifier
        .fillMaxWidth()
        .height(40.dp)
        .clip(shape)
        .clipToBounds()
        .background(ThemeState.colorScheme.white, shape)
        .border(
            0.5.dp,
            if (viewModel.selectedCardType.value == type) ThemeState.colorScheme.primary else ThemeState.colorScheme.border,
            shape
        )
        .noRippleClickable(onClick = { viewModel.selectedCardType.value = type })
    val selected = viewModel.selectedCardType.value == type
    val text = when (type) {
        // The when has no else branch, so it must cover every CardType value; adding an enum entry
        // requires a label here before it compiles.
        CardType.CREDIT -> "信用卡"
        CardType.DEBIT -> "储蓄卡"
    }
    OptionItem(
        modifier,
        selected,
        text = text,
        selectedStyle = TextStyle(color = ThemeState.colorScheme.primary, fontSize = 14.sp),
        normalStyle = TextStyle(color = ThemeState.colorScheme.textSecondary, fontSize = 14.sp),
        icon = if (type == CardType.DEBIT) R.mipmap.icon_debit_card else R.mipmap.icon_credit_card
    )
}

/**
 * Here the selection lives in the caller's MutableState rather than a view model. Items are 30dp
 * tall, always show the indicator, and take their text from label(option).
 */
fun hallOptionItem(
    options: Array<HallOption>,
    selected: MutableState<HallOption>
): @Composable a0.u_2.(Int) -> Unit = { index ->
    val option = options[index]
    val shape = OptionShape
    val modifier = Modifier
        .fillMaxWidth()
        .height(30.dp)
        .clip(shape)
        .clipToBounds()
        .background(ThemeState.colorScheme.white, shape)
        .border(
            0.5.dp,
            if (selected.value == option) ThemeState.colorScheme.primary else ThemeState.colorScheme.border,
            shape
        )
        .noRippleClickable(onClick = { selected.value = option })
    OptionItem(
        modifier,
        selected.value == option,
        showIndicator = true,
        text = label(option)
    )
}
