/*
 * Renders the combined summary card of a multi-order bet slip, reading every value from the
 * BettingOrderState it is given. The header shows the summary order's odds once they are positive.
 * Below it, a clickable stake field shows either a limit hint or the entered amount, followed by
 * the cursor composable. When a stake is entered, the projected return is derived from amount
 * times odds and shown in CNY. Taps go back to the state through onSummaryAmountClick, so the
 * state owns selection and input.
 */
package app.betting

import app.ui.LineDivider
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.AppShapes
import app.compose.clickableItem
import java.math.BigDecimal
import java.text.NumberFormat
import app.theme3.ThemeState
import app.betting.CursorBrush as BetAmountCursor

@Composable
fun BettingOrderSummary(state: BettingOrderState) {
    // With zero or one orders nothing is composed, not even the trailing divider.
    if (state.orders.size > 1) {
        // This is read once per composition; the return calculation below reads state.summaryOrder
        // again instead of using this value.
        val summary = state.summaryOrder
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 15.dp, top = 20.dp, end = 15.dp, bottom = 36.dp)
                .background(ThemeState.colorScheme.cardBackground, AppShapes.card)
                .padding(10.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "综合过关  @",
                    style = TextStyle(color = ThemeState.colorScheme.textPrimary, fontSize = 14.sp)
                )
                // The > operator uses compareTo, so a zero odds value of any scale, such as 0.00,
                // hides both odds texts.
                if (summary.odds > BigDecimal(0)) {
                    // Grouped odds with at most four fraction digits
                    val format = NumberFormat.getInstance()
                    // The formatter follows the default locale and its default half-even rounding;
                    // in a US locale 1234.56789 prints as 1,234.5679 and 2.50 prints as 2.5.
                    format.isGroupingUsed = true
                    format.minimumFractionDigits = 0
                    format.maximumFractionDigits = 4
                    Text(
                        text = format.format(summary.odds),
                        style = TextStyle(
                            color = ThemeState.colorScheme.textPrimary,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.W300
                        )
                    )
                    Text(
                        text = "(欧洲盘)",
                        style = TextStyle(color = ThemeState.colorScheme.textPrimary, fontSize = 16.sp)
                    )
                }
            }
            Row(
                modifier = Modifier.padding(top = 8.dp).fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The field is fixed at 24dp high and at least 110dp wide, so it keeps its size
                // while empty; the inner start padding lies inside the tap area.
                Row(
                    modifier = Modifier
                        .padding(end = 5.dp)
                        .widthIn(min = 110.dp)
                        .height(24.dp)
                        .background(ThemeState.colorScheme.inputBackground, AppShapes.input)
                        .clickableItem { state.onSummaryAmountClick() }
                        .padding(start = 5.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The limit hint appears only while nothing is entered and the summary does
                    // not equal the selected order, so selecting the empty field removes the hint.
                    if (summary.amount == 0L && !summary.equals(state.selectedOrder)) {
                        Text(
                            text = "限额:${summary.minLimit}~${summary.maxLimit}",
                            style = TextStyle(color = ThemeState.colorScheme.textHint, fontSize = 12.sp)
                        )
                    }
                    // Only positive amounts are printed; a negative amount shows neither this text
                    // nor the hint.
                    if (summary.amount > 0L) {
                        Text(
                            text = formatAmount(summary.amount),
                            style = TextStyle(
                                color = ThemeState.colorScheme.textPrimary,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Medium
                            )
                        )
                    }
                    // This is composed on every pass, after any hint or amount, with the summary
                    // and the currently selected order as inputs.
                    BetAmountCursor(summary, state.selectedOrder)
                }
                Text(
                    text = "x1",
                    style = TextStyle(color = ThemeState.colorScheme.textSecondary, fontSize = 14.sp)
                )
                // It takes the remaining width, so the return column sits against the right edge.
                Spacer(Modifier.weight(1f))
                if (summary.amount > 0L) {
                    Column(horizontalAlignment = Alignment.End) {
                        Text(
                            "预计可赢:",
                            style = TextStyle(color = ThemeState.colorScheme.textSecondary, fontSize = 14.sp)
                        )
                        // Stake multiplied by odds, zero when the product cannot be computed
                        val possibleReturn by remember(summary.amount, summary.oddsState.value) {
                            // The value is rebuilt when the amount or odds value keys change; for
                            // example, amount 100 with odds 1.85 multiplies to 185.00 before
                            // app.util2.formatAmount turns its double into text.
                            derivedStateOf {
                                val order = state.summaryOrder
                                val product = try {
                                    BigDecimal(order.amount).multiply(order.oddsState.value)
                                } catch (e: Exception) {
                                    BigDecimal(0)
                                }
                                app.util2.formatAmount(product.toDouble())
                            }
                        }
                        Text(
                            "$possibleReturn CNY",
                            style = TextStyle(color = ThemeState.colorScheme.textSecondary, fontSize = 14.sp)
                        )
                    }
                }
            }
        }
        // The divider is inside the multi-order branch, so it appears only under the summary card.
        LineDivider()
    }
}
