/*
 * Fetches the wallet balance, including locked money, stores it in the shared member state and
 * reports the result through an optional callback.
 */
package wallet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.request.FinanceApi
import app.api.request.getErrorMessage
import app.userdata.MemberInfoState
import com.dravitro.api.param.DaldaVanParam
import com.dravitro.bean.WalletBalanceBean
import kotlinx.coroutines.launch

object BalanceVm : ViewModel() {

    fun refresh(callback: ((Boolean, String, WalletBalanceBean) -> Unit)?) {
        viewModelScope.launch {
            FinanceApi.getWalletBalance(
                DaldaVanParam(
                    withLockMoney = 1
                )
            ).onSuccess { info ->
                MemberInfoState.walletBalanceState.value = info
                MemberInfoState.updateDaldaVan(info.centerWalletBalance)
                // Success passes a fixed message and the fresh balance. Failure passes the
                // request's error message and the balance that was cached before.
                callback?.invoke(true, "余额刷新成功", info)
            }.onFailure { e ->
                callback?.invoke(false, e.getErrorMessage(), MemberInfoState.walletBalance)
            }
        }
    }
}
