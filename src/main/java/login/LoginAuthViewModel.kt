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

    val accountInput = mutableStateOf("")
    val countdownSeconds = mutableStateOf(0L)

    val loginPageVisible = mutableStateOf(false)
    val captchaVisible = mutableStateOf(false)
    val loginLoading = mutableStateOf(false)
    val verifyCodeInput = mutableStateOf("")
    val sendingImageCode = mutableStateOf(false)
    val imageLoading = mutableStateOf(false)
    val captchaType = mutableStateOf(99)

    val captchaInput = mutableStateOf("")
    val smsCodeInput = mutableStateOf("")

    var cachedTarget = ""
    val captchaBitmap = mutableStateOf<Bitmap?>(null)

    fun getSendTarget(): String {
        if (cachedTarget.isNotEmpty()) {
            return cachedTarget
        }
        return getAreaCode() + phone
    }

    fun getImageVerifyCode(isClickGetSend: Boolean) {
        if (imageLoading.value) return
        imageLoading.value = true
        viewModelScope.launch {
            SiteApi.getDefaultKaptcha()
                .onSuccess {
                    recycleCaptcha()
                    captchaBitmap.value = it.second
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

    class Factory(
        private val tips: String,
        private val phone: String,
        private val account: String,
        private val password: String,
        private val rememberPassword: Boolean
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return LoginAuthViewModel(tips, phone, account, password, rememberPassword) as T
        }
    }
}
