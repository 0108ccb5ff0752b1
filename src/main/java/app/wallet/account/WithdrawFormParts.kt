/*
 * Draws two parts of the central withdraw form from a CentralWithdrawVm: the grid of withdrawal
 * methods, and the amount section that ends with the withdrawal password. Both read the view
 * model's values through .value while they compose, so they redraw when the selected method, the
 * typed amount or the limit info changes. Taps write back through vm.selectMethod and
 * vm.setAccountNumber, and each of those taps clears focus before it changes anything. The amount
 * is checked again on every recomposition, not on submit, and only the first rule it fails is
 * shown.
 */
package app.wallet.account

import android.util.Range
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme3.ThemeState
import app.util2.parseIntOrZero
import com.mgty.eqzd.R
import widget.InputField
import widget.PasswordField

// The central withdraw page's method grid and amount form (the composer-level
// app/callbacks/WithdrawComposables.kt draws the same pieces for another view model).

/** "取款方式" and a grid of the withdrawal methods; the selected one has the brand-coloured border. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun WithdrawMethodSelector(vm: CentralWithdrawVm, focusManager: FocusManager) {
    Text("取款方式", color = ThemeState.colorScheme.textSecondary, fontSize = 16.sp, fontWeight = FontWeight.Bold,
        modifier = Modifier.padding(top = 14.dp))
    FlowRow(Modifier.padding(top = 14.dp).fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)) {
        // Methods are matched by code, not by object, so the selection still holds when the list
        // is rebuilt with new objects that have the same codes.
        vm.withdrawTypes.forEach { bean ->
            val selected = vm.selectedType.value?.code == bean.code
            val shape = RoundedCornerShape(4.dp)
            // Each box is the same 108x40 size, so FlowRow wraps them into even rows. Unselected
            // boxes draw a transparent border of the same width, so the text doesn't move when a
            // box is selected.
            Box(
                Modifier.size(108.dp, 40.dp)
                    .background(ThemeState.colorScheme.inputBackground, shape)
                    .border(0.5.dp, if (selected) ThemeState.colorScheme.primary else Color.Transparent, shape)
                    .clickable { focusManager.clearFocus(); vm.selectMethod(bean) },
                contentAlignment = Alignment.Center
            ) {
                Text(bean.name, fontSize = 14.sp,
                    color = if (selected) ThemeState.colorScheme.primary else ThemeState.colorScheme.textSecondary)
            }
        }
    }
}

/**
 * The amount field (hint from [range]), "最大", the amount's first failing rule (zero, the
 * central balance, today's remaining amount, the range), today's remaining count and amount, and
 * the withdrawal password the order is sent with.
 */
@Composable
fun WithdrawAmountInput(range: Range<Int>, vm: CentralWithdrawVm, focusManager: FocusManager) {
    val limit = vm.limitInfo.value
    // The balance text is cut down to whole units: "1234.56" gives 1234. Text that is not a number
    // gives 0, and then any amount above zero fails the balance check.
    val balance = vm.getWalletBalance().centerWalletBalance.toDoubleOrNull()?.toInt() ?: 0
    // With range 0..5000 the hint asks for an amount within 5000. With range 100..5000 it shows
    // 100-5000.
    val hint = if (range.lower <= 0) "请输入${range.upper}元以内金额" else "请输入${range.lower}-${range.upper}元"
    Column(Modifier.fillMaxWidth()) {
        Text("取款金额", color = ThemeState.colorScheme.textSecondary, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        Row(Modifier.padding(top = 14.dp).fillMaxWidth().height(44.dp), verticalAlignment = Alignment.CenterVertically) {
            // Only digits are kept, so a pasted "1,000" becomes "1000" and "10.5" becomes "105".
            InputField(Modifier.weight(1f), vm.accountNumber.value, hint, { text -> vm.setAccountNumber(text.filter { it.isDigit() }) }, 16.sp)
            Text("RMB", color = ThemeState.colorScheme.textSecondary, fontSize = 14.sp, modifier = Modifier.padding(horizontal = 14.dp))
            Text("最大", color = ThemeState.colorScheme.primary, fontSize = 14.sp, modifier = Modifier.clickable {
                focusManager.clearFocus()
                // The largest allowed amount: the balance, today's remaining amount and the range's top.
                var max = minOf(balance, limit.surplusAmount.parseIntOrZero())
                // If the range's top is not above its bottom, the range is treated as absent and
                // it doesn't cap the amount. Example: balance 800, remaining amount 5000 and range
                // 100..500 give 500.
                if (range.upper > range.lower) max = minOf(max, range.upper)
                vm.setAccountNumber(max.toString())
            })
        }
        val text = vm.accountNumber.value
        val value = text.parseIntOrZero()
        // Empty text gives no message, so the form first opens without an error.
        val error = when {
            text.isEmpty() -> ""
            value == 0 -> "取款金额需大于0元"
            value > balance -> "中心钱包账户余额不足"
            value > limit.surplusAmount.parseIntOrZero() -> "当日取款额度不足"
            // Range.contains includes both ends. With range 100..5000, an amount of 50 that passes
            // the balance and daily checks still fails here. If the range's top is not above its
            // bottom, this check is skipped.
            range.upper > range.lower && !range.contains(value) -> "请输入${range.lower}-${range.upper}元"
            else -> ""
        }
        if (error.isNotEmpty()) {
            Text(error, color = ThemeState.colorScheme.error, fontSize = 12.sp, modifier = Modifier.padding(top = 14.dp))
        }
        Row(Modifier.padding(top = 14.dp).fillMaxWidth()) {
            // The remaining count and amount are shown as the server's text, unparsed, even though
            // the checks above parse the amount.
            Text("今日可用取款次数:${limit.surplusCount}次", color = ThemeState.colorScheme.textSecondary, fontSize = 12.sp)
            Spacer(Modifier.weight(1f))
            Text("今日可用取款额度:${limit.surplusAmount}元", color = ThemeState.colorScheme.textSecondary, fontSize = 12.sp)
        }
        Text("为了方便您快速取款，请先将所有场馆钱包金额回收至中心钱包", color = ThemeState.colorScheme.textSecondary,
            fontSize = 12.sp, modifier = Modifier.padding(top = 14.dp))
        WithdrawPasswordField(vm.holderName.value) { vm.holderName.value = it }
    }
}

/** The withdrawal password's title and field, on the central and the crypto withdraw forms. */
@Composable
fun WithdrawPasswordField(value: String, onValueChange: (String) -> Unit) {
    Text("取款密码", color = ThemeState.colorScheme.textSecondary, fontSize = 16.sp, fontWeight = FontWeight.Bold,
        modifier = Modifier.padding(top = 14.dp))
    PasswordField(
        Modifier.padding(top = 14.dp).fillMaxWidth().height(44.dp),
        value,
        "请输入取款密码",
        onValueChange = onValueChange,
        fontSize = 16.sp,
        visibleIcon = R.mipmap.icon_login_eye_on,
        hiddenIcon = R.mipmap.icon_login_eye_off
    )
}
