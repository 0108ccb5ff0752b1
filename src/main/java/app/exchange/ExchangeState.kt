package app.exchange

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.api.request.ApiUtils
import app.data.WalletExchangeAccount
import app.ui.ErrorViews
import com.dravitro.api.FinanceApi
import com.dravitro.bean.ExchangeType
import kotlinx.coroutines.launch
import wallet.BalanceVm

/**
 * The exchange page's state: the wallet money leaves ([fromAccount]) and the one it goes to
 * ([toAccount]), the amount typed, the reference rate and the loading flag.
 */
class ExchangeState : ViewModel() {
    val fromAccount = mutableStateOf(WalletExchangeAccount("中心钱包", ExchangeType.CenterToVirtual, "CNY", "0.00"))
    val toAccount = mutableStateOf(WalletExchangeAccount("USDT钱包", ExchangeType.VirtualToCenter, "USDT", "0.00"))
    private val amountState = mutableStateOf("")
    val isLoading = mutableStateOf(false)
    val loading get() = isLoading

    /** The reference rate for the current direction (CNY for one USDT). */
    val rate = mutableStateOf(0.0)
    private var buyPrice = 0.0
    private var sellPrice = 0.0

    var amount: String
        get() = amountState.value
        set(value) { amountState.value = value }

    /** The account money leaves; its balance bounds the amount. */
    val account: WalletExchangeAccount get() = fromAccount.value

    init { refresh() }

    fun source() = fromAccount.value
    fun target() = toAccount.value
    fun text() = amount
    fun setLoading(loading: Boolean) { isLoading.value = loading }

    /** Keeps digits and one decimal point, at most two decimals. */
    fun onAmountChange(input: String) {
        val kept = input.filter { it.isDigit() || it == '.' }
        if (kept.count { it == '.' } > 1 || kept.substringAfter('.', "").length > 2) return
        amount = kept
    }

    fun fillMaxAmount() { amount = account.balance }

    /** Turns the direction round; the amount typed for the old direction is cleared. */
    fun swap() {
        amount = ""
        val from = fromAccount.value
        fromAccount.value = toAccount.value
        toAccount.value = from
        rate.value = if (source().type == ExchangeType.CenterToVirtual) buyPrice else sellPrice
    }

    fun onBack(nav: NavController) { nav.popBackStack() }

    /** Fresh balances of both wallets and the rates. */
    fun refresh() {
        BalanceVm.refresh { success, _, bean ->
            if (success) {
                fromAccount.value = fromAccount.value.withBalance(if (source().type == ExchangeType.CenterToVirtual) bean.centerWalletBalance else bean.usdtWalletBalance)
                toAccount.value = toAccount.value.withBalance(if (target().type == ExchangeType.CenterToVirtual) bean.centerWalletBalance else bean.usdtWalletBalance)
            }
        }
        viewModelScope.launch {
            FinanceApi.getExchangeRate().onSuccess {
                buyPrice = it.buyPrice.toDoubleOrNull() ?: 0.0
                sellPrice = it.sellPrice.toDoubleOrNull() ?: 0.0
                rate.value = if (source().type == ExchangeType.CenterToVirtual) buyPrice else sellPrice
            }
        }
    }

    /** Exchanges the amount typed; on success the amount is cleared and the balances read again. */
    fun submit(nav: NavController) {
        if (isLoading.value) return
        isLoading.value = true
        viewModelScope.launch {
            FinanceApi.exchange(amount, source().type.value).onSuccess {
                amount = ""
                ErrorViews.showToast("兑换成功")
                refresh()
            }.onFailure { ErrorViews.showToast(ApiUtils.getErrorMessage(it)) }
            isLoading.value = false
        }
    }
}
