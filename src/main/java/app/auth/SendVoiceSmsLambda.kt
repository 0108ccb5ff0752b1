/*
 * Requests a voice code for the view model's number in mode "2". On either outcome it clears
 * vm.isSending, shows a toast, and reports the result through onResult.
 */
package app.auth

import app.api.request.SiteApi
import app.ui.showErrorToast
import app.ui.showToast

class SendVoiceSmsLambda(
    private val vm: PhoneVerifyVm,
    private val onResult: (success: Boolean) -> Unit
) {
    suspend operator fun invoke() {
        val result = SiteApi.sendCodeOne(
            vm.getFullPhone(),
            vm.getSmsType().value.toString(),
            "2"
        )
        result.onSuccess {
            showToast("语音验证码发送成功，请注意接听")
            // isSending is cleared before onResult runs, so the callback already sees it false.
            vm.isSending.value = false
            onResult(true)
        }.onFailure { e ->
            vm.isSending.value = false
            showErrorToast(e)
            onResult(false)
        }
    }
}
