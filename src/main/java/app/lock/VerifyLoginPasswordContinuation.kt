/*
 * Sends firstPattern to the site's password check and applies the result to the LockSettingsVm
 * state. On success it clears the busy flags and acts by mode. On failure it sets error and may
 * mark the screen locked.
 */
package app.lock

import app.api.request.ApiUtils
import app.api.request.SiteApi
import app.common.ApiException
import app.ui.showToast
import app.userdata.AppPrefs
import com.dravitro.api.moshi
import com.dravitro.bean.VerifyLoginPasswordResult
import androidx.navigation.NavHostController

suspend fun LockSettingsVm.verifyLoginPassword(navigator: NavHostController) {
    val response = SiteApi.checkPassword(firstPattern)
    response.onSuccess {
        verifying = false
        loading = false
        when (mode) {
            LockSettingsMode.SETTING -> {

            }

            LockSettingsMode.CANCEL -> {
                message = ""
                AppPrefs.lockOn = false
                AppPrefs.lockPassword = ""
                showToast("手势密码已关闭")
                navigator.popBackStack()
            }

            LockSettingsMode.MODIFY -> {
                verified = true
                // verified must be set before reset so the prompt changes to drawing a new
                // pattern.
                reset()
            }
        }
    }
    response.exceptionOrNull()?.let { e ->
        verifying = false
        error = ApiUtils.getErrorMessage(e)
        if (e is ApiException) {
            // For code 6100 the error data is parsed as VerifyLoginPasswordResult. A count of zero
            // or less stops loading and sets locked, and parse failures are ignored, so otherwise
            // loading stays as it was.
            if (e.code == 6100) {
                try {
                    val bean = moshi.adapter(VerifyLoginPasswordResult::class.java)
                        .fromJson(e.data ?: "")
                    if (bean != null && bean.count <= 0) {
                        loading = false
                        locked = true
                    }
                } catch (_: Exception) {
                }
            }
        }
    }
}
