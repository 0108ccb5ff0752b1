/*
 * Fills the amount editor's right grid with nine cells in a fixed order, which at three per row
 * gives three full rows. Every cell that touches the amount first calls one BettingOrder mutator
 * and only then calls changeAmount, so the callback always sees the updated order. The finish cell
 * does not touch the order and does not call changeAmount; it only calls finishAmountInput. Every
 * cell reuses the caller's modifier, so these keys match the left grid's size and shape.
 */
package app.betting

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Backspace
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dravitro.business.sport.api.cr.BettingOrder
import app.compose.appClickable
import app.theme3.ThemeState

// Second key grid: 0, quick additions, double, backspace, max, min and finish.
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRowScope.QuickAmountButtons(
    modifier: Modifier,
    order: BettingOrder,
    changeAmount: () -> Unit,
    finishAmountInput: () -> Unit
) {
    // Zero goes through quickAddRow and is passed to appendAmountDigit as a typed digit. The
    // fixed-step cells below call addAmount instead.
    quickAddRow(modifier, 0) { number ->
        order.appendAmountDigit(number)
        // This runs after the mutation so the caller reads the amount that already includes the
        // new digit.
        changeAmount()
    }
    Box(
        modifier.appClickable {
            order.addAmount(10)
            changeAmount()
        },
        contentAlignment = Alignment.Center
    ) { amountText("+10") }
    Box(
        modifier.appClickable {
            order.addAmount(100)
            changeAmount()
        },
        contentAlignment = Alignment.Center
    ) { amountText("+100") }
    Box(
        modifier.appClickable {
            order.addAmount(1000)
            changeAmount()
        },
        contentAlignment = Alignment.Center
    ) { amountText("+1000") }
    // This label comes from an escaped string. The tap doubles the current amount through the
    // order instead of adding a fixed step.
    Box(
        modifier.appClickable {
            order.doubleAmount()
            changeAmount()
        },
        contentAlignment = Alignment.Center
    ) { amountText("\u52a0\u500d") }
    // Backspace removes a digit through the order. It gets the same changeAmount notification as
    // every other amount change.
    Box(
        modifier.appClickable {
            order.deleteAmountDigit()
            changeAmount()
        },
        contentAlignment = Alignment.Center
    ) {
        // The icon is passed an empty content description.
        Icon(
            Icons.AutoMirrored.Filled.Backspace,
            "",
            Modifier.size(12.dp),
            ThemeState.colorScheme.onSurfaceVariant
        )
    }
    // The maximum and minimum limits are set inside the order; this cell only triggers
    // setMaxAmount and then notifies the caller.
    Box(
        modifier.appClickable {
            order.setMaxAmount()
            changeAmount()
        },
        contentAlignment = Alignment.Center
    ) { amountText("\u6700\u5927") }
    Box(
        modifier.appClickable {
            order.setMinAmount()
            changeAmount()
        },
        contentAlignment = Alignment.Center
    ) { amountText("\u6700\u5c0f") }
    // Finishing input leaves the amount unchanged, so changeAmount is not called here.
    Box(
        modifier.appClickable { finishAmountInput() },
        contentAlignment = Alignment.Center
    ) { amountText("\u5b8c\u6210") }
}
