package wallet.withdraw

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.ui.route.Route
import kotlinx.coroutines.launch
import wallet.BalanceVm
import withdraw.ui.WithdrawAccountViewModel

// What the crypto-wallet withdraw page (app/callbacks/VirtualWalletPage.kt) asks of WithdrawVm,
// over the states WithdrawVm keeps.

/** The page's load state is that of the USDT limits: 0 loading, 3 loaded, -1 failed. */
val WithdrawVm.balanceState get() = refreshState

/** Reloads the wallet balances and the USDT limits (the retry of a failed load). */
fun WithdrawVm.loadBalance() {
    BalanceVm.refresh(null)
    refreshLimitInfo()
}

/** True while the venues' money is being brought back. */
val WithdrawVm.isRecycling get() = loading

/** "一键回收": brings every venue's balance back; a tap while one runs does nothing. */
fun WithdrawVm.recycleBalance() {
    if (loading.value) return
    loading.value = true
    viewModelScope.launch { recycleCoroutine(this@recycleBalance) }
}

/** Closing the bind warning leads on to the address check. */
fun WithdrawVm.dismissBindWarning() {
    busy.value = false
    verifying = true
}

fun WithdrawVm.cancelVerify() {
    verifying = false
}

fun WithdrawVm.dismissVerify() {
    verifying = false
}

/**
 * "确认取款": sends the amount to the selected account with the withdrawal password; one request
 * at a time. On success the withdrawal orders page opens.
 */
fun WithdrawVm.submitWithdraw(accountVm: WithdrawAccountViewModel, nav: NavController) {
    verifying = false
    if (submitting.value) return
    accountVm.getSelectedAccount()?.let { accountId.value = it.id }
    submitting.value = true
    viewModelScope.launch {
        withdrawCoroutine(this@submitWithdraw, password.value) { ok ->
            if (ok) {
                password.value = ""
                Route.WithdrawOrderRoute.navigate(nav)
            }
        }
    }
}

/** The failure dialog (its message kept in [WithdrawVm.address]) closes, or leads to the orders. */
fun WithdrawVm.cancelFailure() {
    address = ""
}

fun WithdrawVm.dismissFailure() {
    address = ""
}

fun WithdrawVm.openOrders(nav: NavController) {
    address = ""
    Route.WithdrawOrderRoute.navigate(nav)
}
