/*
 * Holds the Compose state for a list of wallet accounts of one AccountType, and loads it through
 * WalletApi when created and when asked to refresh. refreshAccountList picks an endpoint by type.
 * It writes the outcome into loadState, tip and accounts, and shows a toast on failure. The
 * package's continuation functions read selectedAccount and accounts and switch busy. Factory
 * passes the type into the constructor for ViewModelProvider.
 */
package accountlist

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.api.request.ApiUtils
import app.api.request.WalletApi
import com.dravitro.bean.AccountBean
import com.dravitro.business.wallet.account.AccountType
import kotlinx.coroutines.launch
import app.ui.ErrorViews

class AccountListVm(val accountType: AccountType) : ViewModel() {
  // 1 loading, 3 loaded, 4 empty, -1 failed
  val loadState = mutableStateOf(0)
  val tip = mutableStateOf("")
  val accounts = mutableStateListOf<AccountBean>()
  var selectedAccount: AccountBean? = null
  val visible = mutableStateOf(false)
  /**
   * tipVisible is the same MutableState object as visible, so writing either one changes both.
   */
  val tipVisible = visible
  val busy = mutableStateOf(false)

  init {
    refreshAccountList()
  }

  fun refreshAccountList() {
    // Returns while a load is running (state 1), so repeated calls don't start a second request.
    if (loadState.value == 1) return
    loadState.value = 1
    viewModelScope.launch {
      // Alipay, virtual coins and bank cards have their own endpoints; others use the generic one when configured
      val result = when (accountType) {
        AccountType.ALIPAY -> WalletApi.queryAlipayList()
        AccountType.VIRTUAL -> WalletApi.listVirtualCards()
        AccountType.LOCAL -> WalletApi.queryBankCardList()
        else -> if (accountType.isConfigured()) {
          WalletApi.listAccounts(accountType)
        } else null
      }
      // The result is null only from the else branch, for a type whose isConfigured() is false.
      if (result == null) {
        loadState.value = -1
        tip.value = "${accountType.displayName}配置错误"
        ErrorViews.showToast(tip.value)
      } else {
        result.onSuccess {
          accounts.clear()
          accounts.addAll(it)
          // An empty list goes to state 4 with the max-count hint rather than state 3.
          if (accounts.isEmpty()) {
            updateMaxHint()
          } else {
            loadState.value = 3
          }
        }.onFailure {
          loadState.value = -1
          tip.value = ApiUtils.getErrorMessage(it)
          ErrorViews.showToast(tip.value)
        }
      }
    }
  }

  fun setBusy(busy: Boolean) {
    this.busy.value = busy
  }

  fun updateMaxHint() {
    loadState.value = 4
    tip.value = "最多支持添加${accountType.maxCount}个${accountType.displayName}账户"
  }

  class Factory(val accountType: AccountType) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
      @Suppress("UNCHECKED_CAST")
      return AccountListVm(accountType) as T
    }
  }
}
