/*
 * Runs the gesture-lock screen for setting, changing or turning off a pattern lock, keeping
 * everything the screen shows in Compose state fields. reset writes the prompt for the current
 * mode and clears any drawn patterns. The screen calls onPatternComplete after each drawing. That
 * call checks the drawing against the saved pattern, stores a first drawing, or compares a second
 * drawing before writing AppPrefs and popping the back stack. Factory supplies the mode.
 */
package app.lock

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ui.showToast
import app.userdata.AppPrefs
import androidx.navigation.NavHostController

class LockSettingsVm(
    val mode: LockSettingsMode = LockSettingsMode.SETTING,
) : ViewModel() {
    var pattern by mutableStateOf("")
    /**
     * A non-empty value means the next drawing is the confirmation pass. Only reset clears it.
     */
    var firstPattern by mutableStateOf("")

    var message by mutableStateOf("")

    var error by mutableStateOf("")

    var tooShort by mutableStateOf(false)

    var verified by mutableStateOf(false)

    val minPoints by mutableStateOf(5)

    var locked by mutableStateOf(false)

    var loading by mutableStateOf(false)

    var verifying by mutableStateOf(false)

    init {
        reset()
    }

    fun reset() {
        pattern = ""
        firstPattern = ""
        tooShort = false
        error = ""
        val tips = when (mode) {
            LockSettingsMode.SETTING -> "请绘制手势密码，至少绘制4个点"
            // MODIFY asks for the old pattern until verified is true, so calling reset after
            // verification prompts for a new pattern.
            LockSettingsMode.MODIFY -> if (!verified) "请输入原手势密码" else "请绘制手势密码，至少绘制4个点"
            LockSettingsMode.CANCEL -> "请绘制验证原手势密码，关闭手势密码"
        }
        message = tips
    }

    fun onPatternComplete(pattern: String, size: Int, navigator: NavHostController) {
        val tooLess = size < LockSettingsViewModel.MIN_POINTS
        // On the first pass the when takes its first matching branch, so a drawing that is too
        // short is rejected before any comparison with the saved pattern.
        if (this.firstPattern.isEmpty()) {
            tooShort = tooLess
            val tips = when {
                tooShort -> "请至少绘制4个点"
                mode == LockSettingsMode.MODIFY && !verified -> {
                    if (pattern == AppPrefs.lockPassword) {
                        verified = true
                        "请绘制手势密码，至少绘制4个点"
                    } else {
                        // tooShort doubles as the retry flag here even though the length was fine,
                        // and firstPattern stays empty so the next drawing is checked again.
                        tooShort = true  // 重新绘制
                        "原手势密码错误，请重新绘制"
                    }
                }

                mode == LockSettingsMode.CANCEL -> {
                    if (pattern == AppPrefs.lockPassword) {
                        AppPrefs.lockOn = false
                        AppPrefs.lockPassword = ""
                        showToast("手势密码关闭成功")
                        navigator.popBackStack()
                        "手势密码关闭成功"
                    } else {
                        tooShort = true  // 重新绘制
                        "原手势密码错误，请重新绘制"
                    }
                }

                // Reached only after verified is set, and it refuses a new pattern equal to the
                // stored one.
                mode == LockSettingsMode.MODIFY -> {
                    if (pattern == AppPrefs.lockPassword) {
                        tooShort = true  // 重新绘制
                        "新密码不能与原密码相同，请重新绘制"
                    } else {
                        this.pattern = pattern
                        firstPattern = pattern
                        "请再次绘制手势密码以确认一致"
                    }
                }

                else -> {
                    this.pattern = pattern
                    firstPattern = pattern
                    "请再次绘制手势密码以确认一致"
                }
            }
            message = tips
        } else {
            this.pattern = pattern
            // Fails on too few points or any mismatch; for example, an identical drawing with
            // fewer than MIN_POINTS points still fails. firstPattern is kept, so the user retries
            // only the confirmation.
            tooShort = tooLess || this.firstPattern != pattern
            if (tooShort) {
                message = "与上一次绘制不一致，请重新绘制"
            } else {
                // 保存
                AppPrefs.lockOn = true
                AppPrefs.lockPassword = this.pattern
                showToast(if (mode == LockSettingsMode.MODIFY) "手势密码修改成功" else "手势密码开启成功")
                navigator.popBackStack()
            }
        }
    }

    class Factory(private val mode: LockSettingsMode) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Ignores modelClass and builds a LockSettingsVm with the given mode.
            return LockSettingsVm(mode) as T
        }
    }
}
