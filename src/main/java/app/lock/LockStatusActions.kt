package app.lock

import androidx.navigation.NavController
import app.ui.route.Route
import app.userdata.AppPrefs

/*
 * The unlock-settings screen (LockSwitchRoute) on LockStatusVm: `enabled` mirrors AppPrefs.lockOn,
 * `pending` shows the confirmation before the gesture lock is turned on.
 */

val LockStatusVm.gestureEnabled get() = enabled

val LockStatusVm.showEnableConfirm get() = pending

/** Mirrors the stored lock flag again (on return from setting a pattern). */
fun LockStatusVm.refresh() {
    enabled.value = AppPrefs.lockOn
}

/** The switch: on asks for confirmation first, off goes to draw the pattern to turn it off. */
fun LockStatusVm.toggleGesture(checked: Boolean, navController: NavController) {
    if (checked) {
        pending.value = true
    } else {
        Route.LockSettingsRoute.navigateWithLockMode(navController, LockSettingsMode.CANCEL)
    }
}

/** "继续开启": the member draws the new pattern. */
fun LockStatusVm.enableGesture(navController: NavController) {
    pending.value = false
    Route.LockSettingsRoute.navigateWithLockMode(navController, LockSettingsMode.SETTING)
}

fun LockStatusVm.closeConfirm() {
    pending.value = false
}

fun LockStatusVm.reset() {
    pending.value = false
}

/** "修改手势密码". */
fun openChangeGesture(navController: NavController) =
    Route.LockSettingsRoute.navigateWithLockMode(navController, LockSettingsMode.MODIFY)
