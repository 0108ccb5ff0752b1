/*
 * Builds the exchange screen as a composable lambda that takes the surrounding scaffold's content
 * padding, so a caller can pass it straight to a slot that supplies PaddingValues. Everything
 * shown is read from ExchangeState on each composition: the source and target accounts, the typed
 * amount text and the rate, from which a rounded converted amount is worked out inline. User
 * actions flow back into that state through swap, onAmountChange, fillMaxAmount and submit, and
 * submit also receives the navigator. The caller's hint string is both shown as a warning and used
 * to block submission.
 */
package app.callbacks

import androidx.compose.foundation.Image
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.AppShapes
import app.compose.imagePainter
import app.common.inputField
import app.exchange.ExchangeState
import app.mine.ui.PrivacyNotice
import style.titleStyle
import theme.appColors
import app.ui.filledButtonColors
import app.util2.NumberUtils
import app.ui.ActionButton
import app.ui.LineDivider as AppDivider
import app.ui.ButtonHeight
import app.widget.EditableAmount
import app.widget.IconButtonContent
import app.widget.MaxAmountButton
import com.mgty.eqzd.R
import com.dravitro.bean.ExchangeType
import androidx.navigation.NavHostController
import java.math.BigDecimal
import java.math.RoundingMode

// Content of the exchange page: source and target accounts, amount input, reference rate and submit button.
internal fun exchangeAmountContent(
    state: ExchangeState,
    hint: String,
    navigator: NavHostController
): @Composable (PaddingValues) -> Unit = { contentPadding ->
    Column(
        modifier = Modifier
            .padding(contentPadding)
            .fillMaxSize()
    ) {
        // First card holds the source account, the swap icon, then the target account; both rows
        // take weight 1f, so they split the width left over by the 40dp icon.
        Row(
            modifier = Modifier
                .padding(start = 14.dp, top = 14.dp, end = 14.dp)
                .fillMaxWidth()
                .background(appColors().cardBackground, AppShapes.card)
                .padding(horizontal = 14.dp, vertical = 24.dp)
        ) {
            TransferRow(Modifier.weight(1f), state.source(), true)
            IconButtonContent(
                size = 40.dp,
                icon = R.mipmap.icon_exchange,
                onClick = { state.swap() }
            )
            TransferRow(Modifier.weight(1f), state.target(), false)
        }
        // Second card holds the amount entry, the hint and the reference-rate line.
        Column(
            modifier = Modifier
                .padding(start = 14.dp, top = 14.dp, end = 14.dp)
                .fillMaxWidth()
                .background(appColors().cardBackground, AppShapes.card)
                .padding(14.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Spacer(
                    Modifier
                        .padding(end = 4.dp)
                        .size(2.dp, 16.dp)
                        .background(appColors().accent, AppShapes.indicator)
                )
                Text(
                    text = "兑换金额",
                    style = titleStyle()
                )
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = imagePainter(R.mipmap.icon_exchange),
                    contentDescription = null,
                    modifier = Modifier.size(14.dp)
                )
                // The field shows state.text() and reports each edit to onAmountChange, so what
                // appears is whatever the state keeps after handling the edit, not the raw
                // keystrokes.
                EditableAmount(
                    modifier = Modifier
                        .padding(start = 10.dp)
                        .height(40.dp)
                        .weight(1f)
                        .inputField()
                        .padding(end = 10.dp),
                    value = state.text(),
                    placeholder = "请输入兑换人民币金额",
                    onValueChange = { state.onAmountChange(it) },
                    textColor = appColors().textSecondary
                )
                // Fills the amount through state.fillMaxAmount(); the field then picks the new
                // value up through state.text() on recomposition.
                MaxAmountButton(
                    text = "最大金额",
                    fontSize = 14.sp,
                    color = appColors().primary,
                    onClick = { state.fillMaxAmount() }
                )
            }
            AppDivider(color = appColors().divider)
            Spacer(Modifier.height(5.dp))
            // An empty hint hides this line; any non-empty hint is shown here and also disables
            // the submit button below.
            if (hint.isNotEmpty()) {
                Text(
                    hint,
                    modifier = Modifier.padding(bottom = 6.dp),
                    style = TextStyle(color = appColors().warning, fontSize = 12.sp)
                )
            }

            val numericAmount = state.text()
            val amount = NumberUtils.parseDoubleOrZero(numericAmount)
            val rate = state.rate
            // CenterToVirtual divides the amount by the rate, every other direction multiplies it
            val converted = if (amount > 0) {
                val bigAmt = BigDecimal(amount)
                val bigRate = BigDecimal(rate.value)
                if (state.source().kind == ExchangeType.CenterToVirtual) {
                    bigAmt.divide(bigRate, 2, RoundingMode.HALF_UP).toDouble()
                } else {
                    bigAmt.multiply(bigRate).setScale(2, RoundingMode.HALF_UP).toDouble()
                }
            } else 0.0

            // The branch depends on the rounded result, not the typed amount: 0.001 at rate 2
            // gives 0.002, which rounds to 0.00, so only the rate line is shown.
            val displayText = if (converted > 0) buildAnnotatedString {
                append("约 ")
                pushStringAnnotation(tag = "URL", annotation = "")
                withStyle(SpanStyle(color = appColors().primary)) {
                    // Appended as a Double, so 720.00 prints as 720.0.
                    append(converted.toString())
                }
                // Labels the converted figure with the target account's currency.
                append(" ${state.target().currency}(参考汇率：")
                pushStringAnnotation(tag = "URL2", annotation = "")
                withStyle(SpanStyle(color = appColors().primary)) {
                    append(rate.value.toString())
                }
                append(")")
                pop()
            } else buildAnnotatedString {
                append("参考汇率：")
                pushStringAnnotation(tag = "URL", annotation = "")
                withStyle(SpanStyle(color = appColors().primary)) {
                    append(rate.value.toString())
                }
                pop()
            }
            Text(
                text = displayText,
                color = appColors().textSecondary,
                fontSize = 10.sp,
                lineHeight = 14.sp
            )
        }
        // Submitting needs some amount text and no hint; the text is only checked for being
        // non-empty, not for its value.
        val enabled = state.text().isNotEmpty() && hint.isEmpty()
        ActionButton(
            modifier = Modifier
                .padding(start = 14.dp, top = 24.dp, end = 14.dp)
                .fillMaxWidth()
                .height(ButtonHeight),
            text = "立即兑换",
            enabled = enabled,
            colors = filledButtonColors(appColors().button().container),
            onClick = { state.submit(navigator) }
        )
        // Help line for exchange problems, shown below the button and given the same navigator as
        // the submit action.
        PrivacyNotice(
            nav = navigator,
            text = "兑换遇到问题？",
            label = "解决"
        )
    }
}
