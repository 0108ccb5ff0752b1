/*
 * Holds the Compose state of the first login screen. On creation it sets up OpenInstall once and
 * restores remembered credentials from AppPrefs. The privacy-agreement flag lives in the companion
 * as the same state object as VenueSession.state, so every instance shares it. The getters and
 * setters only read or write the matching state.
 */
package login

import androidx.compose.runtime.mutableStateOf
import app.userdata.AppPrefs
import app.AppContext
import com.fm.openinstall.OpenInstall
import com.dravitro.api.site

class LoginVm : FastVerifyVm() {
    companion object Holder {
        @JvmField val privacyAccepted = VenueSession.state

        fun setAgreementChecked(checked: Boolean) {
            privacyAccepted.value = checked
        }
    }

    val account = mutableStateOf("")
    val phone = mutableStateOf("")
    val password = mutableStateOf("")
    val rememberPassword = mutableStateOf(false)
    val firstLaunch = mutableStateOf(true)
    val loading = mutableStateOf(false)
    val captchaVisible = mutableStateOf(false)
    val smsCode = mutableStateOf("")
    val imageCode = mutableStateOf("")
    val tempToken = mutableStateOf("")
    val ticket = mutableStateOf("")
    @JvmField
    val submitting = mutableStateOf(false)

    init {
        val application = AppContext.get()
        // OpenInstall is set up only once per process
        if (!openInstallInitialized) {
            openInstallInitialized = true
            OpenInstall.init(application, site.openInstallAppkey)
        }
        // Remembered values are loaded only when the stored flag is on; otherwise the fields keep
        // their empty defaults.
        rememberPassword.value = AppPrefs.rememberAccountAndPwd
        if (rememberPassword.value) {
            account.value = AppPrefs.loginAccount
            phone.value = AppPrefs.loginPassword
        }
    }

    fun getAccountText(): String = account.value

    fun getPasswordText(): String = password.value

    fun getPhoneText(): String = phone.value

    fun isLoading(): Boolean = loading.value

    fun setCaptchaVisible(visible: Boolean) {
        captchaVisible.value = visible
    }

    fun setSubmitting(submitting: Boolean) {
        this.submitting.value = submitting
    }
}
