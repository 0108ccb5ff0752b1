/*
 * Logs in with the account, the MD5 hash of the password and the SMS code typed into accountInput.
 * On success the token is saved, and the plain password is stored only when rememberPassword is
 * set. The member profile is then fetched in a new viewModelScope coroutine. On failure a toast
 * shows the server's error message and loginLoading is cleared.
 */
package login

import androidx.lifecycle.viewModelScope
import app.api.request.ApiUtils
import app.api.request.SiteApi
import app.home.venue.ScreenSetupAction
import app.network2.md5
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
    val password = originalPassword.md5()
    val sendCodeNum = viewModel.accountInput.value
    val loginParam = LoginParam(
        name = viewModel.account,
        password = password,
        kaptchcate = 99,
        sendCodeNum = sendCodeNum,
        version = site.versionName
    )
    SiteApi.login(loginParam)
        .onSuccess { loginResponse ->
            AppPrefs.token = loginResponse.token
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
