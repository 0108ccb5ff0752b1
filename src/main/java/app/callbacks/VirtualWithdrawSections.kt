package app.callbacks

import android.util.Range
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import app.compose.buttonColorsOf
import app.theme3.ThemeState
import app.ui.captionTextButton
import com.mgty.eqzd.R
import wallet.withdraw.WithdrawVm
import widget.InputField
import withdraw.ui.WithdrawAccountViewModel

// The crypto-wallet withdraw form (the composer-level app/callbacks/WithdrawComposables.kt draws
// the same pieces for another view model): the account choice, the USDT amount with its limits
// and fee, the withdrawal password and the submit button.

/** The form of a 汇旺 account: the amount range is the overall USDT one, whatever the tab. */
@Composable
fun renderAmountSection(nav: NavHostController, accountVm: WithdrawAccountViewModel, vm: WithdrawVm, focusManager: FocusManager) =
    VirtualWithdrawForm(nav, accountVm, vm, focusManager, rangeIndex = 1)

/** The form of a USDT address account: tab 0 takes the range of the account's protocol, tab 1 the overall one. */
@Composable
fun renderWithdrawSection(nav: NavHostController, accountVm: WithdrawAccountViewModel, vm: WithdrawVm, focusManager: FocusManager) =
    VirtualWithdrawForm(nav, accountVm, vm, focusManager, rangeIndex = accountVm.getPageState())

@Composable
private fun VirtualWithdrawForm(
    nav: NavHostController,
    accountVm: WithdrawAccountViewModel,
    vm: WithdrawVm,
    focusManager: FocusManager,
    rangeIndex: Int,
) {
    Column(Modifier.fillMaxWidth()) {
        WithdrawAccountView(nav, accountVm, showWithdraw = true, onAccountSelected = { _, account -> vm.onAccountLoaded(account) })
        // With no account only the account part is drawn.
        if (accountVm.accountList.isEmpty()) return@Column
        val range: Range<Int> = if (rangeIndex == 0) vm.getFirstRange() else vm.getSecondRange()
        Text("取款金额", color = ThemeState.colorScheme.textSecondary, fontSize = 16.sp, fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(top = 14.dp))
        Row(Modifier.padding(top = 14.dp).fillMaxWidth().height(44.dp), verticalAlignment = Alignment.CenterVertically) {
            InputField(Modifier.weight(1f), vm.getAmountText(), "请输入${range.lower}-${range.upper}USDT",
                { text -> vm.setAmountText(text.filter { it.isDigit() }) }, 16.sp)
            Text("USDT", color = ThemeState.colorScheme.textSecondary, fontSize = 14.sp, modifier = Modifier.padding(horizontal = 14.dp))
            Text("最大", color = ThemeState.colorScheme.primary, fontSize = 14.sp, modifier = Modifier.clickable {
                focusManager.clearFocus()
                vm.updateMaxAmount(rangeIndex)
            })
        }
        val error = vm.validateAmount(rangeIndex)
        if (error.isNotEmpty()) {
            Text(error, color = ThemeState.colorScheme.error, fontSize = 12.sp, modifier = Modifier.padding(top = 14.dp))
        }
        Row(Modifier.padding(top = 14.dp).fillMaxWidth()) {
            Text("今日可用取款额度:${vm.getLimitInfo().dailyLimit}USDT", color = ThemeState.colorScheme.textSecondary, fontSize = 12.sp)
            Spacer(Modifier.weight(1f))
            Text("手续费：${vm.feeText}USDT", color = ThemeState.colorScheme.textSecondary, fontSize = 12.sp)
        }
        app.wallet.account.WithdrawPasswordField(vm.password.value) { vm.password.value = it }
        val bound = vm.accountBound.value
        // Submitting needs a usable account, an amount without error and the password.
        val canSubmit = bound && vm.accountId.value.isNotEmpty() && vm.getAmountText().isNotEmpty() && error.isEmpty() &&
            vm.password.value.isNotEmpty()
        captionTextButton(
            Modifier
                .padding(top = 24.dp)
                .height(44.dp)
                .fillMaxWidth()
                .background(ThemeState.colorScheme.buttonBackground),
            text = if (bound) "立即取款" else "账户暂不可用",
            enabled = canSubmit,
            // The bind warning comes first; closing it leads to the address check, then the order.
            onClick = { focusManager.clearFocus(); vm.busy.value = true },
            colors = buttonColorsOf(ThemeState.colorScheme.buttonText)
        )
    }
}
