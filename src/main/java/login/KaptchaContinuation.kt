/*
 * Checks the account and the MD5 hash of the password against the captcha endpoint, then routes
 * the reply. Success and error 6022 both close the captcha and show the login page through
 * resetCaptcha. Error 6021 moves to the image captcha, and any other failure ends the sending
 * state and shows a toast.
 */
package login

import app.api.request.SiteApi
import app.common.ApiException
import app.network2.md5
import app.ui.ErrorViews
import com.dravitro.bean.VerifyCodeParam

suspend fun kaptchaContinuation(viewModel: LoginAuthViewModel) {
    val password = viewModel.password.md5()
    val param = VerifyCodeParam(4, "", viewModel.account, "", password)
    SiteApi.checkKaptcha(param)
        .onSuccess {
            viewModel.resetCaptcha()
        }
        .onFailure { throwable ->
            if (throwable is ApiException) {
                when (throwable.code) {
                    // Switch to the image captcha and fetch a new one
                    6021 -> {
                        viewModel.captchaType.value = 1
                        viewModel.getImageVerifyCode(false)
                    }

                    6022 -> {
                        viewModel.resetCaptcha()
                    }

                    else -> {
                        // Clearing sendingImageCode lets the user start a send again.
                        viewModel.sendingImageCode.value = false
                        ErrorViews.showErrorToast(throwable)
                    }
                }
            } else {
                viewModel.sendingImageCode.value = false
                ErrorViews.showErrorToast(throwable)
            }
        }
}
