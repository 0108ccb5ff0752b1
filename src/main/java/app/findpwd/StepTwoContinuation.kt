/*
 * Checks the code held in newPassword against the phone or e-mail account. On success it records
 * step 2 in that mode's half of flowFlags and shows step 2, otherwise it toasts the error. Loading
 * ends either way.
 */
package app.findpwd

import app.api.request.SiteApi
import app.ui.ErrorViews

class StepTwoContinuation(
    private val vm: FindPwdVm,
    private val onResult: ((Boolean) -> Unit)?,
) {
    suspend fun invoke() {
        val result = if (vm.getStepMode() == 0) {
            SiteApi.forgetByPhoneTwo(vm.getAreaCode() + vm.getMobileNumber(), vm.getSessionId(), vm.newPassword.value)
        } else {
            SiteApi.forgetByEmailTwo(vm.getEmail(), vm.getSessionId(), vm.newPassword.value)
        }
        result.onSuccess {
            vm.flowFlags = if (vm.getStepMode() == 0) {
                vm.flowFlags and 0xFFFF or (2 shl 16)
            } else {
                // Clears the e-mail half and sets 2: 0x00010001 becomes 0x00010002.
                vm.flowFlags and 0xFFFF.inv() or 2
            }
            vm.stepFlow.value = 2
            vm.setLoading(false)
            onResult?.invoke(true)
        }.onFailure { error ->
            ErrorViews.showErrorToast(error)
            vm.setLoading(false)
            onResult?.invoke(false)
        }
    }
}
