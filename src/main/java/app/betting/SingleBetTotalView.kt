/*
 * Renders the single-bet summary of the betting page: a shared stake row when there are several
 * orders, then a card with the total stake and the estimated winnings. Two effects keep state in
 * step: one copies the draft order's amount into every order and refreshes the submit state, and
 * the other narrows the draft's limits to a range every order accepts. Tapping the stake row calls
 * switchAction(2). The totals are recomputed from the orders each time the view is drawn.
 */
package app.betting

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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.DimenTokens
import app.compose.gapClickable
import app.theme3.ThemeState
import app.ui.AmountText
import app.ui.showDivider
import app.odds.OddsUtils
import java.math.BigDecimal

/**
 * 单注合计栏
 * @param e 下注页数据
 */
@Composable
fun SingleBetTotalView(e: BettingViewModel) {
    val draftOrder = e.draftOrder

    // 同步草稿单下注金额到注单列表，并刷新提交状态
    LaunchedEffect(draftOrder.amount()) {
        // The effect is keyed on the draft amount, so it reruns only when that value changes.
        // Every order gets the same stake: a draft amount of 100 with 3 orders sets each order to
        // 100, and the total below becomes 300.
        e.orders.forEach { order -> order.amountState.value = e.draftOrder.amount() }
        // This runs after all orders are updated, so the submit state sees the new amounts.
        e.updateSubmitState()
    }

    // 同步多注限额到草稿单：取各注最小限额中的最大值、最大限额中的最小值
    LaunchedEffect(e.orders.size) {
        // The draft takes the largest minimum and the smallest maximum, so its range is the
        // overlap of all orders. For example, 10~500 and 50~300 give 50~300. With no orders the
        // draft gets 0~Long.MAX_VALUE. The effect is keyed on the order count, so it reruns only
        // when that number changes.
        var maxV = 0L
        var minV = Long.MAX_VALUE

        e.orders.forEach { order ->
            maxV = maxOf(maxV, order.minLimit())
            minV = minOf(minV, order.maxLimit())
        }
        // 始终用多注数据更新草稿单
        draftOrder.minLimitState.value = maxV
        draftOrder.maxLimitState.value = minV
    }

    // 显示笔数
    if (e.orders.size > 1) {

        // With a single order this stake row is hidden, and only the totals card below is drawn.
        Column(
            Modifier
                .fillMaxWidth()
                .padding(15.dp, 20.dp, 15.dp, 0.dp)
                .background(ThemeState.colorScheme.cardBackground, DimenTokens.spacing8)
                .padding(10.dp)
        ) {
            Text(
                "单注 ",
                style = TextStyle(
                    color = ThemeState.colorScheme.secondaryText,
                    fontSize = 14.sp,
                )
            )
            Row(
                Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This row acts as the shared stake input. Its minimum width of 110dp keeps room
                // for the limit hint or the amount.
                Row(
                    Modifier
                        .padding(end = 5.dp)
                        .widthIn(min = 110.dp)
                        .height(24.dp)
                        .background(ThemeState.colorScheme.amountBackground, DimenTokens.spacing4)
                        .gapClickable { e.switchAction(2) }
                        .padding(start = 5.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // A zero amount shows the limit range, but only when the draft is not the
                    // selected order; when it is selected, only the cursor shows.
                    if (draftOrder.amount() == 0L) {      // 限额提示
                        if (draftOrder != e.selectedOrder) {
                            Text(
                                "限额:${draftOrder.minLimit()}~${draftOrder.maxLimit()}",
                                style = TextStyle(
                                    color = ThemeState.colorScheme.hintText, fontSize = 12.sp
                                ),
                            )
                        }
                    }
                    // A positive amount replaces the hint. A negative amount would show neither
                    // text.
                    if (draftOrder.amount() > 0L) {      // 金额显示
                        Text(
                            OddsUtils.formatAmount(draftOrder.amount()),
                            style = TextStyle(
                                ThemeState.colorScheme.primaryText,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Bold
                            ),
                        )
                    }
                    // 选中状态显示
                    CursorBrush(draftOrder, e.selectedOrder)
                }
                // The multiplier is the number of orders that each receive the shared stake.
                Text(
                    "x${e.orders.size}",
                    style = TextStyle(
                        color = ThemeState.colorScheme.primaryText,
                        fontSize = 14.sp,
                    )
                )
            }

        }
    }

    Column(
        Modifier
            .fillMaxWidth()
            .padding(15.dp, 20.dp, 15.dp, 36.dp)
            .background(ThemeState.colorScheme.cardBackground, DimenTokens.spacing8)
    ) {

        Row(
            Modifier
                .fillMaxWidth()
                .height(31.dp)
                .padding(horizontal = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                "下注总额",
                style = TextStyle(
                    color = ThemeState.colorScheme.secondaryText,
                    fontSize = 14.sp,
                )
            )
            Spacer(Modifier.weight(1f))
            // remember has no key, so the derived state built on the first pass is reused. It
            // recomputes when any amount state it read changes.
            val totalAmount by remember { derivedStateOf { e.orders.sumOf { it.amount() } } }
            AmountText(OddsUtils.formatAmount(totalAmount), SmallLabelLambdas.smallLabelLambda)
            Text(
                "CNY",
                style = TextStyle(
                    color = ThemeState.colorScheme.secondaryText,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                )
            )
        }
        showDivider()
        Row(
            Modifier
                .fillMaxWidth()
                .height(31.dp)
                .padding(horizontal = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                "预估可赢",
                style = TextStyle(
                    color = ThemeState.colorScheme.primaryText,
                    fontSize = 14.sp,
                )
            )
            Spacer(Modifier.weight(1f))

            // 各注 赔率 乘 金额 累加
            var countWin = BigDecimal(0)

            // The odds of each order are multiplied by its amount in BigDecimal and the products
            // are added up. For example, odds 1.85 × 100 plus 2.10 × 50 gives 185 + 105 = 290.
            e.orders.forEach { orderItem ->
                val userORate = orderItem.odds.value
                val amount = BigDecimal(orderItem.amount())
                val winOrder = userORate.multiply(amount)
                countWin = countWin.add(winOrder)
            }

            // The value is formatted to two decimals, then the regex strips trailing zeros and a
            // bare dot: "290.00" becomes "290", "12.50" becomes "12.5", and "0.00" becomes "0".
            val coutnWin = "%.2f".format(countWin.toDouble()).replace(Regex("\\.?0*$"), "")
            AmountText(coutnWin, SmallLabelLambdas.largeLabelLambda)
            Text(
                "CNY",
                style = TextStyle(
                    color = ThemeState.colorScheme.primaryText,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                )
            )
        }
    }
}
