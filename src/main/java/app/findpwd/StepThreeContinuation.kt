/*
 * Sends the new password and its confirmation, both through md5(), for the phone or e-mail
 * account. On success it shows step 3 and updates the saved login. In either case loading ends and
 * onResult, when given, gets the outcome.
 */
package app.findpwd

import app.api.request.SiteApi
import app.network2.md5
import app.ui.ErrorViews
import app.userdata.AppPrefs

class StepThreeContinuation(
    private val vm: FindPwdVm,
    private val onResult: ((Boolean) -> Unit)?,
) {
    suspend fun invoke() {
        val result = if (vm.getStepMode() == 0) {
            SiteApi.forgetByPhoneThree(
                vm.getAreaCode() + vm.getMobileNumber(),
                vm.getSessionId(),
                vm.getPassword().md5(),
                vm.getConfirmPassword().md5(),
            )
        } else {
            SiteApi.forgetByEmailThree(
                vm.getEmail(),
                vm.getSessionId(),
                vm.getPassword().md5(),
                vm.getConfirmPassword().md5(),
            )
        }
        result.onSuccess {
            vm.stepFlow.value = 3
            vm.setLoading(false)
            // Blanks the saved password but keeps the account name, taken from sessionId.
            AppPrefs.loginPassword = ""
            AppPrefs.loginAccount = vm.getSessionId()
            onResult?.invoke(true)
        }.onFailure { error ->
            ErrorViews.showErrorToast(error)
            vm.setLoading(false)
            onResult?.invoke(false)
        }
    }
}
