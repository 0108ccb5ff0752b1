/*
 * Registers an account through SiteApi.register, filling regSource and iCode from installBean. On
 * success it shows a toast, reports the registration to OpenInstall, shows the captcha and
 * launches loginRequest with the same fields. On failure it shows a toast, clears isSubmitting and
 * hides the captcha.
 */
package login

import app.install.installBean
import androidx.lifecycle.viewModelScope
import app.api.request.ApiUtils
import app.api.request.SiteApi
import com.fm.openinstall.OpenInstall
import kotlinx.coroutines.launch
import app.ui.ErrorViews
import androidx.navigation.NavHostController

internal suspend fun LoginVm.registerAccount(navController: NavHostController) {
    val openInstall = installBean()
    val registerParams = SiteApi.register(
        accountType = 99, userName = account.value, loginPassword = phone.value,
        confirmPassword = password.value, imagecode = imageCode.value,
        sendCodeNum = smsCode.value, regSource = openInstall.rCode,
        iCode = openInstall.iCode
    )

    registerParams.onSuccess {
        ErrorViews.showToast("注册成功")
        OpenInstall.reportRegister()
        // Clearing isLoading means a later submitForm takes the login branch.
        isLoading = false
        showCaptcha(true)//显示验证码

        viewModelScope.launch { loginRequest(navController) }//发送登录请求
    }

    registerParams.onFailure { e ->
        ErrorViews.showToast("注册失败：${ApiUtils.getErrorMessage(e)}")
        isSubmitting = false
        showCaptcha(false)
    }
}
