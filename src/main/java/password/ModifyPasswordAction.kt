/*
 * Sends the old, new and confirm passwords in one bind-password request, then calls back true on
 * success, or shows an error toast and calls back false.
 */
package password

import app.api.request.SiteApi
import app.ui.showErrorToast
import com.dravitro.bean.BindPasswordParam

suspend fun ModifyPasswordVm.modifyPassword(callback: (Boolean) -> Unit) {
    SiteApi.bindPassword(
        param = BindPasswordParam(
            password = oldPassword.value,
            newPassword = password.value,
            surePassword = confirmPassword.value
        )
    ).onSuccess {
        callback(true)
    }.onFailure { e ->
        showErrorToast(e)
        callback(false)
    }
}
