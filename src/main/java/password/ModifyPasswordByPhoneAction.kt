/*
 * Submits the new password, the verification code and the full phone number as step 1 of the phone
 * request. The callback gets true on success, or false after an error toast.
 */
package password

import app.api.request.SiteApi
import app.ui.showErrorToast
import com.dravitro.bean.BindPasswordByPhoneParam

suspend fun ModifyPasswordVm.modifyPasswordByPhone(callback: (Boolean) -> Unit) {
    SiteApi.bindPasswordByPhone(
        param = BindPasswordByPhoneParam(
            newPassword = password.value,
            surePassword = confirmPassword.value,
            code = verifyCode.value,
            phone = getFullPhone(),
            step = 1
        )
    ).onSuccess {
        callback(true)
    }.onFailure { e ->
        showErrorToast(e)
        callback(false)
    }
}
