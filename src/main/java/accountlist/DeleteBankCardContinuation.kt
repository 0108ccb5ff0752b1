/*
 * Deletes vm.selectedAccount through the WalletApi endpoint for the account type, then updates
 * vm.accounts. Every outcome clears busy and selectedAccount.
 */
package accountlist

import app.api.request.WalletApi
import app.ui.ErrorViews
import com.dravitro.business.wallet.account.AccountType

internal suspend fun DeleteBankCardContinuation(vm: AccountListVm) {
  val accountType = vm.accountType
  // With no selection, the request is sent with an empty id.
  val id = vm.selectedAccount?.id ?: ""
  val result = when (accountType) {
    AccountType.LOCAL -> WalletApi.deleteBankCard(id, "")
    AccountType.VIRTUAL -> WalletApi.deleteVirtualCard(id, "")
    AccountType.ALIPAY -> WalletApi.deleteAlipay(id)
    else -> if (accountType.isConfigured()) {
      WalletApi.deleteAccount(accountType, id)
    } else null
  }
  if (result == null) {
    vm.setBusy(false)
    vm.selectedAccount = null
    ErrorViews.showToast("${accountType.displayName}配置错误")
  } else {
    result.onSuccess {
      val accounts = vm.accounts
      // Removes the entry locally instead of reloading. If that leaves the list empty, the state
      // becomes 4 with the max-count hint.
      val index = accounts.indexOfFirst { it.id == id }
      if (index != -1) {
        accounts.removeAt(index)
      }
      if (accounts.isEmpty()) {
        vm.updateMaxHint()
      }
      vm.setBusy(false)
      vm.selectedAccount = null
      ErrorViews.showToast("删除成功")
    }.onFailure {
      vm.setBusy(false)
      vm.selectedAccount = null
      ErrorViews.showErrorToast(it)
    }
  }
}
