/*
 * Shows a two-column amount editor for a BettingOrder. A Row splits the width evenly between two
 * FlowRow grids of at most three cells per row: KeypadButtons fills the left grid and
 * QuickAmountButtons the right. Both grids get one shared cell modifier, so every key has the same
 * height, background and shape. Key handlers change the order and then call changeAmount. Only the
 * right grid receives finishAmountInput. quickAddRow and amountText are the common pieces for a
 * tappable number cell and its bold label.
 */
package app.betting

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.background
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dravitro.business.sport.api.cr.BettingOrder
import app.compose.DimenTokens
import app.compose.appClickable
import app.theme3.ThemeState

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun amountEditor(
    modifier: Modifier = Modifier.fillMaxWidth(),
    order: BettingOrder,
    changeAmount: () -> Unit,
    finishAmountInput: () -> Unit,
) {
    Row(
        modifier = modifier.padding(4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // The modifier is built once in the Row's scope. weight(1f) is still honoured when it is
        // applied to FlowRow children, so the cells on one line share that line's width equally.
        // The background is drawn with the same shape the clip uses.
        val cellModifier = Modifier.height(40.dp).weight(1f)
            .background(ThemeState.colorScheme.surfaceVariant, DimenTokens.shape).clip(DimenTokens.shape)

        // The caller's modifier gets the 4.dp padding, while each grid takes an equal half of the
        // Row through its own weight.
        FlowRow(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(3.dp),
            verticalArrangement = Arrangement.spacedBy(3.dp),
            maxItemsInEachRow = 3
        ) { KeypadButtons(cellModifier, order, changeAmount) }
        FlowRow(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(3.dp),
            verticalArrangement = Arrangement.spacedBy(3.dp),
            maxItemsInEachRow = 3
        ) { QuickAmountButtons(cellModifier, order, changeAmount, finishAmountInput) }
    }
}


@Composable
fun amountText(text: Any?) {
    // Any? is accepted so numbers and strings share one label style; a null argument prints as
    // "null".
    Text(
        text.toString(),
        style = TextStyle(
            color = ThemeState.colorScheme.onSurface, fontSize = 12.sp, fontWeight = FontWeight.Bold
        )
    )
}

@Composable
fun quickAddRow(
    modifier: Modifier,
    number: Int,
    addNumber: (Int) -> Unit,
) {
    // The tap hands back the same number the cell displays, so the caller decides whether it is a
    // digit or an addition.
    Box(modifier.appClickable { addNumber(number) }, contentAlignment = Alignment.Center) {
        amountText(number)
    }
}
