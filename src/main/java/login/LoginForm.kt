package login

import android.content.Context
import androidx.compose.ui.focus.FocusManager
import androidx.navigation.NavHostController
import captcha.CaptchaViewModel

/*
 * The login form's names for LoginVm's states. In the view model `account` is the account name,
 * `phone` the login password, `password` the register form's confirmation, `loading` register
 * mode, and `tempToken`/`ticket` keep the other mode's account and password while one is shown.
 */

/** OpenInstall is set up only once per process (LoginVm's init). */
internal var openInstallInitialized = false

private val accountChars = Regex("^[a-zA-Z0-9]*$")

fun LoginVm.getAccount(): String = account.value

/** Only letters and digits are taken; any other character leaves the account as it was. */
fun LoginVm.setAccount(value: String) {
    if (accountChars.matches(value)) account.value = value
}

fun LoginVm.getPassword(): String = phone.value

fun LoginVm.setPassword(value: String) {
    phone.value = value
}

fun LoginVm.getConfirmPassword(): String = password.value

fun LoginVm.setConfirmPassword(value: String) {
    password.value = value
}

/** "记住密码": kept for the next start (LoginVm's init fills the form from it). */
fun LoginVm.setRememberPassword(value: Boolean) {
    rememberPassword.value = value
    app.userdata.AppPrefs.rememberAccountAndPwd = value
}

/** The register form's agreement tick ("我已阅读并同意 相关条款 和 隐私政策"). */
val LoginVm.agreementAccepted get() = isChecked

fun LoginVm.setAgreementAccepted(value: Boolean) = setChecked(value)

/** Register mode (the form shows the confirmation and the agreement). */
var LoginVm.isLoading: Boolean
    get() = loading.value
    set(value) {
        loading.value = value
    }

var LoginVm.isSubmitting: Boolean
    get() = submitting.value
    set(value) {
        submitting.value = value
    }

fun LoginVm.showCaptcha(visible: Boolean) = setCaptchaVisible(visible)

/** Loads the member after a login and keeps or forgets the account as the member chose. */
suspend fun LoginVm.userInfo() = loginVmUserInfoContinuation(this)

/**
 * Switches between login and register; each mode keeps its own account and password, the other
 * mode's pair waits in tempToken and ticket.
 */
fun LoginVm.toggleMode() {
    loading.value = !isLoading()
    val account = tempToken.value
    tempToken.value = getAccount()
    this.account.value = account
    val password = ticket.value
    ticket.value = getPassword()
    phone.value = password
}

/** The submit button: the keyboard closes, then the form goes through the captcha to the server. */
fun LoginVm.login(focusManager: FocusManager, context: Context, navController: NavHostController, captcha: CaptchaViewModel) {
    app.actions.NavigationAction(focusManager, this, context, navController, captcha).invoke()
}
