/*
 * Toggles whether an account's full card number is shown, and decrypts it through SiteApi only
 * when it is revealed for the first time.
 */
package accountlist

import app.api.request.SiteApi
import app.auth.BindOrAuthPhoneViewModel
import com.dravitro.bean.AccountBean
import app.ui.ErrorViews

internal suspend fun ClickEyeContinuation(item: AccountBean, vm: AccountListVm, vm2: BindOrAuthPhoneViewModel) {
  if (item.isShowFull) {
    item.isShowFull = false
    return
  }
  if (item.fullCard.value.length > 0) {
    item.isShowFull = true
    return
  }
  // busy wraps only the network call, and both early returns leave it unchanged.
  vm.setBusy(true)
  SiteApi.decryptSingleDataWithCode(item.xs, vm2).onSuccess {
    item.fullCard.value = it
    item.isShowFull = true
  }.onFailure {
    ErrorViews.showErrorToast(it)
  }
  vm.setBusy(false)
}
