/*
 * Runs the first recovery step once the captcha passes. It checks the account against the phone
 * (stepMode 0) or the e-mail (stepMode 1), then records step 1 and shows it, or puts the error
 * beside the matching field.
 */
package app.findpwd

import app.api.request.SiteApi
import captcha.awaitPassed
import app.ui.ErrorViews
import kotlinx.coroutines.launch
import captcha.CaptchaViewModel

class StepOneContinuation(
    private val consentStore: CaptchaViewModel,
    private val vm: FindPwdVm,
) {
    suspend fun invoke() {
        // When awaitPassed returns false, nothing else runs and loading stays as it was.
        if (!consentStore.awaitPassed()) return
        vm.setLoading(true)
        val result = if (vm.getStepMode() == 0) {
            SiteApi.forgetByPhoneOne(vm.getAreaCode() + vm.getMobileNumber(), vm.getSessionId())
        } else {
            SiteApi.forgetByEmailOne(vm.getEmail(), vm.getSessionId())
        }
        if (result.isSuccess) {
            vm.flowFlags = if (vm.getStepMode() == 0) {
                // Keeps the e-mail half and puts 1 in the phone half, e.g. 0x00020002 becomes
                // 0x00010002.
                vm.flowFlags and 0xFFFF or (1 shl 16)
            } else {
                vm.flowFlags and 0xFFFF.inv() or 1
            }
            vm.stepFlow.value = 1
        }
        result.exceptionOrNull()?.let { error ->
            if (vm.getStepMode() == 0) {
                vm.mobileError.value = error.message.orEmpty()
            } else {
                vm.emailError.value = error.message.orEmpty()
            }
            ErrorViews.showErrorToast(error)
        }
        vm.setLoading(false)
    }

    /** Runs the step in [scope] (the view model's). */
    fun start(scope: kotlinx.coroutines.CoroutineScope) {
        scope.launch { invoke() }
    }
}
