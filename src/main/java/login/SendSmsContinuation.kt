/*
 * Asks the server to send an SMS code to the target from getSendTarget, passing the captcha id,
 * the captcha type and the entered answer. Success starts a 60-second countdown, marks the send
 * state SEND_SUCCESS and reports true. Failure resets the state to NONE, shows the error and
 * reports false.
 */
package login

import app.api.request.SiteApi
import app.log.AppLogger
import app.ui.ErrorViews
import com.dravitro.bean.SendCodeTwoParam

suspend fun sendSmsContinuation(
    viewModel: LoginAuthViewModel,
    onResult: (Boolean) -> Unit
) {
    val target = viewModel.getSendTarget()
    val captchaInput = viewModel.captchaInput.value
    val captchaType = viewModel.captchaType.value
    val smsCodeInput = viewModel.smsCodeInput.value
    val param = SendCodeTwoParam.create(3, 0, captchaType, target, viewModel.account, captchaInput, smsCodeInput)

    AppLogger.tag("test").i("sendCodeNum=" + viewModel.getSendTarget() + " ")
    val sendCodeTwo = SiteApi.sendCodeTwo(param)
    sendCodeTwo.onSuccess {
        val delaySeconds = 60L
        viewModel.countdownSeconds.value = delaySeconds
        viewModel.sendSmsState.value = SendCodeState.SEND_SUCCESS
        ErrorViews.showToast("验证码发送成功，请注意查收")
        onResult.invoke(true)
    }

    // A Result holds either a value or an exception, so exactly one of the two branches runs.
    sendCodeTwo.exceptionOrNull()?.let {
        ErrorViews.showErrorToast(it)
        viewModel.sendSmsState.value = SendCodeState.NONE
        onResult.invoke(false)
    }

}
