package app.lock

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.userdata.AppPrefs

/**
 * The gesture unlock shown at start while the gesture lock is on (app/about3/LoginScreen.kt).
 * A pattern equal to AppPrefs.lockPassword unlocks; after MAX_TRIES wrong patterns the gesture
 * password is void and the member has to log in with the account password again.
 */
class LockSettingsViewModel : ViewModel() {
    val hintText = mutableStateOf(DRAW_HINT)
    val isError = mutableStateOf(false)
    val locked = derivedStateOf { state.value >= MAX_TRIES }

    fun onPatternComplete(pattern: String, pointCount: Int) {
        if (locked.value) return
        isError.value = true
        when {
            pointCount < MIN_POINTS -> hintText.value = "请至少绘制${MIN_POINTS}个点"
            pattern == AppPrefs.lockPassword -> {
                isError.value = false
                hintText.value = DRAW_HINT
                LockStateResetter.reset()
                hasInitialized = true
                isUnlocked.value = true
            }
            else -> {
                state.value++
                hintText.value = if (locked.value) "手势密码已失效" else "手势密码错误，还可以输入${MAX_TRIES - state.value}次"
            }
        }
    }

    /** Clears the count of wrong patterns. */
    object LockStateResetter {
        @JvmStatic
        fun reset() {
            state.value = 0
        }
    }

    companion object {
        const val MAX_TRIES = 5
        const val MIN_POINTS = 4
        private const val DRAW_HINT = "请绘制手势密码"

        /** The gesture lock has been passed in this session. */
        @JvmField
        val isUnlocked = mutableStateOf(false)

        /** The lock has been passed since the app last came to the front; logging out restores isUnlocked to it. */
        @JvmField
        var hasInitialized = false

        /** Whether the pad draws the path while the member draws. */
        @JvmField
        val showPattern = mutableStateOf(true)

        /** Wrong patterns drawn since the last unlock or reset. */
        @JvmField
        val state = mutableStateOf(0)

        /** The gesture password is void: the lock is turned off and forgotten. */
        @JvmStatic
        fun resetLock() {
            LockStateResetter.reset()
            AppPrefs.lockOn = false
            AppPrefs.lockPassword = ""
        }
    }
}
