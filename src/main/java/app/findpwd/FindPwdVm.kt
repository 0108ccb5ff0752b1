package app.findpwd

import androidx.compose.runtime.mutableStateOf
import app.api.request.SiteApi
import com.dravitro.api.site
import com.dravitro.bean.SendCodeTwoParam
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import login.FastVerifyVm

class FindPwdVm : FastVerifyVm() {
    val stepFlow = MutableStateFlow(0)

    // High 16 bits: step reached in phone mode; low 16 bits: step reached in email mode.
    var flowFlags = 0

    val stepMode = mutableStateOf(0)
    val sessionId = mutableStateOf("")
    val mobileNumber = mutableStateOf("")
    val email = mutableStateOf("")
    val newPassword = mutableStateOf("")
    val password = mutableStateOf("")
    val confirmPassword = mutableStateOf("")
    val loading = mutableStateOf(false)
    val mobileError = mutableStateOf("")
    val emailError = mutableStateOf("")

    fun handleStep(which: Int) {
        val target = if (which == 0) flowFlags shr 16 else flowFlags and 0xFFFF
        when (target) {
            0 -> emitIdle()
            1 -> if (site.resetFindPwdStep) emitIdle() else stepFlow.value = 1
            2 -> if (site.resetFindPwdStep) emitIdle() else stepFlow.value = 2
        }
    }

    fun emitIdle() {
        stepFlow.value = 0
    }

    fun getSessionId(): String = sessionId.value
    fun getConfirmPassword(): String = confirmPassword.value
    fun getEmail(): String = email.value
    fun getPassword(): String = password.value
    fun getMobileNumber(): String = mobileNumber.value
    fun getStepMode(): Int = stepMode.value
    fun setLoading(value: Boolean) { loading.value = value }

    suspend fun sendSmg(): Result<Any?> {
        val loginName = if (getStepMode() == 0) getAreaCode() + getMobileNumber() else getEmail()
        return SiteApi.sendCodeTwo(
            SendCodeTwoParam.create(2, getStepMode(), 99, loginName, getSessionId(), "", "")
        )
    }

    // The view's names: the tab (0 phone, 1 e-mail), the account name, the bound phone, the code
    // of step 2 (held in newPassword, which the step sends as the code) and the new password.
    val verifyType: Int get() = stepMode.value
    val username: String get() = sessionId.value
    val phone: String get() = mobileNumber.value
    val phoneError get() = mobileError
    val code get() = newPassword
    val areaPickerVisible = mutableStateOf(false)

    fun selectVerifyType(type: Int) {
        stepMode.value = type
        handleStep(type)
    }

    fun setUsername(value: String) { sessionId.value = value }
    fun setPhone(value: String) { mobileNumber.value = value }
    fun setEmail(value: String) { email.value = value }
    fun setCode(value: String) { newPassword.value = value }
    fun setPassword(value: String) { password.value = value }
    fun setConfirmPassword(value: String) { confirmPassword.value = value }
    fun clearPhoneError() { mobileError.value = "" }
    fun clearEmailError() { emailError.value = "" }
    fun showAreaPicker() { areaPickerVisible.value = true }

    /** Back to identity verification (the code and password steps go back to it). */
    fun step0() { stepFlow.value = 0 }

    /** The title bar's back: from the code or password step to the first step, else off the page. */
    fun back(step: Int, navController: androidx.navigation.NavController) {
        if (step == 1 || step == 2) step0() else navController.popBackStack()
    }

    /** Step 1 by phone: the click captcha, then the account and phone are checked. */
    fun verifyPhone(context: android.content.Context, captcha: captcha.CaptchaViewModel) {
        stepMode.value = 0
        viewModelScope.launch { StepOneContinuation(captcha, this@FindPwdVm).invoke() }
    }

    /** Step 1 by e-mail. */
    fun verifyEmail(context: android.content.Context, captcha: captcha.CaptchaViewModel) {
        stepMode.value = 1
        viewModelScope.launch { StepOneContinuation(captcha, this@FindPwdVm).invoke() }
    }

    /** Sends the code to the bound phone or e-mail; true when it went out. */
    suspend fun sendCode(): Boolean {
        val result = SendSmsContinuation(this).invoke()
        result.exceptionOrNull()?.let { app.ui.ErrorViews.showErrorToast(it) }
        if (result.isSuccess) app.ui.ErrorViews.showToast("验证码发送成功，请注意查收")
        return result.isSuccess
    }

    fun startCountdown() { countdownStart.value = System.currentTimeMillis() }
    fun stopCountdown() { countdownStart.value = 0L }

    /** Step 2: the code is checked. */
    fun verifyCode() {
        setLoading(true)
        viewModelScope.launch { StepTwoContinuation(this@FindPwdVm, null).invoke() }
    }

    /** Step 3: the new password is set. */
    fun resetPassword() {
        setLoading(true)
        viewModelScope.launch { StepThreeContinuation(this@FindPwdVm, null).invoke() }
    }
}
