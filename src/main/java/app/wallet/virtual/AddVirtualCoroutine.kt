/*
 * Submits the virtual-card form in `AddVirtualVm` to `WalletApi.insertVirtualCard`. On success it
 * shows a toast, refreshes member info, clears `loading` and reports true; on failure it shows the
 * error, clears `loading` and reports false.
 */
package app.wallet.virtual

import app.api.request.WalletApi
import app.ui.ErrorViews
import app.userdata.globalRefreshMemberInfo
import com.dravitro.api.param.InsertVirtualCardParam

suspend fun AddVirtualVm.addVirtualCoroutine(
    onResult: (Boolean) -> Unit
) {
    val holderName = this@addVirtualCoroutine.holderName.value
    val protocol = this@addVirtualCoroutine.selectedProtocol.value.protocol.value
    val cardNumber = this@addVirtualCoroutine.cardNumber.value
    val smsCode = this@addVirtualCoroutine.getCode()
    val cellphone = this@addVirtualCoroutine.getFullPhone()
    // The form values map onto the API's fields: the card number goes as `address`, the holder
    // name as `alias` and the verification code as `imageCode`.
    val insert = InsertVirtualCardParam(
        address = cardNumber,
        alias = holderName,
        imageCode = smsCode,
        phone = cellphone,
        protocol = protocol
    )
    val result = WalletApi.insertVirtualCard(insert)
    result.onSuccess {
        ErrorViews.showToast("添加成功")
        globalRefreshMemberInfo()
        this@addVirtualCoroutine.loading.value = false
        // `onResult` runs after `loading` is cleared on both paths, so callers see the finished
        // state.
        onResult(true)
    }.onFailure {
        ErrorViews.showErrorToast(it)
        this@addVirtualCoroutine.loading.value = false
        onResult(false)
    }
}
