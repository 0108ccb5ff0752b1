package login

import androidx.lifecycle.viewModelScope
import app.api.request.ApiUtils
import app.api.request.SiteApi
import app.home.venue.ScreenSetupAction
import app.network2.md5Hex
import app.ui.ErrorViews
import app.userdata.AppPrefs
import com.dravitro.api.site
import com.dravitro.bean.LoginParam
import kotlinx.coroutines.launch

suspend fun loginContinuation(
    viewModel: LoginAuthViewModel,
    onResult: ScreenSetupAction
) {
    val originalPassword = viewModel.password
    val password = md5Hex(originalPassword)
    val sendCodeNum = viewModel.accountInput.value
    val loginParam = LoginParam(
        name = viewModel.account,
        password = password,
        kaptchcate = 99,
        sendCodeNum = sendCodeNum,
        version = site.version
    )
    SiteApi.login(loginParam)
        .onSuccess { loginResponse ->
            AppPrefs.setToken(loginResponse.token)
            if (viewModel.rememberPassword) {
                AppPrefs.loginAccount = viewModel.account
                AppPrefs.loginPassword = originalPassword
            }
            viewModel.viewModelScope.launch {
                authUserInfoContinuation(viewModel, onResult)
            }
        }
        .onFailure { throwable ->
            ErrorViews.showToast("登录失败：" + ApiUtils.getErrorMessage(throwable))
            viewModel.loginLoading.value = false
        }
}
