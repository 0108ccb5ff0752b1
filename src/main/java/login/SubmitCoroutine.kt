/*
 * Once awaitPassed on the given CaptchaViewModel returns true, marks the form as submitting, shows
 * the captcha, clears both codes, and launches registerAccount when isLoading is set or
 * loginRequest otherwise. If it returns false, nothing changes.
 */
package login

import androidx.lifecycle.viewModelScope
import captcha.CaptchaViewModel
import captcha.awaitPassed
import kotlinx.coroutines.launch
import androidx.navigation.NavHostController

internal suspend fun LoginVm.submitForm(agreementStore: CaptchaViewModel, navController: NavHostController) {
    if (agreementStore.awaitPassed()) {
        isSubmitting = true
        showCaptcha(true)
        smsCode.value = ""
        imageCode.value = ""
        if (isLoading) {//注册
            showCaptcha(true)
            viewModelScope.launch { registerAccount(navController) }
        } else {
            showCaptcha(true)
            viewModelScope.launch { loginRequest(navController) }//登录
        }
    }
}
