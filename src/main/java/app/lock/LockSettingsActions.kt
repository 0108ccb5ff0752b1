package app.lock

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.ui.showToast
import app.userdata.ensureLoggedIn
import kotlinx.coroutines.launch

/*
 * The setting screens' names for LockSettingsVm's states: the login password typed into the
 * verify dialog is held in firstPattern (the check sends it), the dialog shows while `verifying`,
 * and `locked` (no tries left) shows the dialog that sends the member back to log in.
 */

fun LockSettingsVm.isTooShort(): Boolean = tooShort

/** "重新绘制" / "重置": the pattern drawn so far is dropped. */
fun LockSettingsVm.switch() = reset()

fun LockSettingsVm.resetPattern() = reset()

val LockSettingsVm.showErrorDialog: Boolean get() = locked

val LockSettingsVm.showVerifyDialog: Boolean get() = verifying

val LockSettingsVm.password: String get() = firstPattern

fun LockSettingsVm.onPasswordChange(value: String) {
    firstPattern = value
}

/** "验证登录密码": the dialog asks for the account password. */
fun LockSettingsVm.openVerifyDialog() {
    firstPattern = ""
    error = ""
    verifying = true
}

/** The verify dialog closed without checking. */
fun LockSettingsVm.setError() {
    verifying = false
    firstPattern = ""
}

/** The typed password goes to the server (user/memberCommon/checkPassword). */
fun LockSettingsVm.verifyPassword(navController: NavHostController) {
    if (firstPattern.isEmpty()) return
    loading = true
    viewModelScope.launch {
        verifyLoginPassword(navController)
        loading = false
        // A refused password is told; with no tries left the error dialog follows (locked).
        if (error.isNotEmpty() && !locked) showToast(error)
    }
}

/** No tries left: the session ends and the member logs in again. */
fun LockSettingsVm.backToLogin(navController: NavController) {
    locked = false
    navController.ensureLoggedIn(forceLogin = true)
}
