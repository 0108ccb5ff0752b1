/*
 * Holds the Compose state for a second login step, guarded by an image captcha and an SMS code.
 * Captcha images go into captchaBitmap and are recycled when replaced, when hidden, or when the
 * view model is cleared. An answer goes out through confirmSend and sendSmsContinuation; success
 * sets sendSmsState, which the screen's effect uses to start the countdown. Factory supplies the
 * five constructor values, because the class has no no-argument constructor.
 */
package login

import android.graphics.Bitmap
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.api.request.SiteApi
import app.ui.ErrorViews
import kotlinx.coroutines.launch

class LoginAuthViewModel(
    val tips: String,
    val phone: String,
    val account: String,
    val password: String,
    val rememberPassword: Boolean
) : FastVerifyVm() {

    /**
     * Holds up to six digits typed by the user, filtered in onCodeInput; loginContinuation sends
     * this value as sendCodeNum.
     */
    val accountInput = mutableStateOf("")
    @JvmField
    val countdownSeconds = mutableStateOf(0L)

    val loginPageVisible = mutableStateOf(false)
    val captchaVisible = mutableStateOf(false)
    @JvmField
    val loginLoading = mutableStateOf(false)
    val verifyCodeInput = mutableStateOf("")
    @JvmField
    val sendingImageCode = mutableStateOf(false)
    val imageLoading = mutableStateOf(false)
    @JvmField
    val captchaType = mutableStateOf(99)

    @JvmField
    val captchaInput = mutableStateOf("")
    @JvmField
    val smsCodeInput = mutableStateOf("")

    var cachedTarget = ""
    val captchaBitmap = mutableStateOf<Bitmap?>(null)

    /**
     * Returns cachedTarget when it is set; otherwise joins getAreaCode() and phone with no
     * separator.
     */
    fun getSendTarget(): String {
        if (cachedTarget.isNotEmpty()) {
            return cachedTarget
        }
        return getAreaCode() + phone
    }

    fun getImageVerifyCode(isClickGetSend: Boolean) {
        // The flag blocks overlapping fetches: a second call made while one is running returns at
        // once and does nothing.
        if (imageLoading.value) return
        imageLoading.value = true
        viewModelScope.launch {
            SiteApi.getDefaultKaptcha()
                .onSuccess {
                    // The previous bitmap is recycled before the new one replaces it, so only one
                    // captcha image is held at a time.
                    recycleCaptcha()
                    captchaBitmap.value = it.second as Bitmap?
                    // The captcha's id goes back with the answer (SendCodeTwoParam's codeId / code).
                    captchaInput.value = it.first?.toString() ?: ""
                    captchaVisible.value = true
                    imageLoading.value = false
                }
                .onFailure {
                    ErrorViews.showErrorToast(it)
                    imageLoading.value = false
                    if (!isClickGetSend) {
                        sendingImageCode.value = false
                    }
                }
        }
    }

    fun resetCaptcha() {
        captchaVisible.value = false
        recycleCaptcha()
        verifyCodeInput.value = ""
        loginPageVisible.value = true
    }

    fun recycleCaptcha() {
        captchaBitmap.value?.takeIf { !it.isRecycled }?.recycle()
        captchaBitmap.value = null
    }

    override fun onCleared() {
        recycleCaptcha()
        super.onCleared()
    }

    /** Whether the SMS code was sent; its 60 s countdown runs while it was. */
    val sendSmsState = mutableStateOf(SendCodeState.NONE)

    fun sendState(): SendCodeState = sendSmsState.value

    /** The key the screen restarts its effect on: a new send state. */
    fun effectKey(): SendCodeState = sendSmsState.value

    /** A sent code starts the countdown ticking. */
    fun collectEffects(tick: () -> Unit, timer: app.compose.StatusState) {
        // Only the SEND_SUCCESS state starts the timer and the first tick; NONE does nothing.
        if (sendSmsState.value == SendCodeState.SEND_SUCCESS) {
            timer.start()
            tick()
        }
    }

    /** One tick of the countdown (LoginAuthViewSendCodeCoroutine); at its end the code may be asked for again. */
    fun getSendTarget(timer: app.compose.StatusState) {
        app.actions.LoginAuthViewSendCodeCoroutine(this, { onCountdownEnd(timer) }, timer).invokeSuspend()
    }

    fun onTimerFinished(tick: () -> Unit) = tick()

    /**
     * Resets the countdown and the send state to idle, so the code can be requested again.
     */
    private fun onCountdownEnd(timer: app.compose.StatusState) {
        countdownSeconds.value = 0L
        timer.cancel()
        countdownStart.value = 0L
        sendSmsState.value = SendCodeState.NONE
        sendingImageCode.value = false
    }

    /** The six-digit code field: digits only, at most six. */
    fun onCodeInput(value: androidx.compose.ui.text.input.TextFieldValue, digits: androidx.compose.runtime.MutableState<androidx.compose.ui.text.input.TextFieldValue>) {
        // Example: pasting "12a3456789" keeps "123456" and puts the caret at position 6, after the
        // last digit.
        val code = value.text.filter { it.isDigit() }.take(6)
        digits.value = value.copy(text = code, selection = androidx.compose.ui.text.TextRange(code.length))
        accountInput.value = code
    }

    /** The send dialog was closed: nothing is sent. */
    fun cancel() {
        // Closing the dialog also clears sendingImageCode, so a new send can start.
        loginPageVisible.value = false
        sendingImageCode.value = false
    }

    /** The image captcha was answered: the code goes out with it. */
    fun onImageCode(code: String) {
        smsCodeInput.value = code
        captchaVisible.value = false
        recycleCaptcha()
        confirmSend()
    }

    /** Sends the SMS code to the bound phone. */
    fun confirmSend() {
        loginPageVisible.value = false
        viewModelScope.launch {
            // Only a failed send clears sendingImageCode here. On success it stays set while the
            // countdown runs, until onCountdownEnd clears it.
            sendSmsContinuation(this@LoginAuthViewModel) { sent -> if (!sent) sendingImageCode.value = false }
        }
    }

    class Factory(
        private val tips: String,
        private val phone: String,
        private val account: String,
        private val password: String,
        private val rememberPassword: Boolean
    ) : ViewModelProvider.Factory {
        /**
         * Ignores modelClass and always builds a LoginAuthViewModel; the unchecked cast holds only
         * when that class is the one requested.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return LoginAuthViewModel(tips, phone, account, password, rememberPassword) as T
        }
    }
}
