/*
 * Runs a repeating update check and shows UpdateDialog while AppUpdateVm.hasNewVersion is true and
 * version info has been fetched.
 */
package app.update

import android.text.format.DateUtils
import androidx.compose.runtime.Composable
import app.compose.CountDown
import app.userdata.lastSyncTime
import app.dialog.UpdateDialog

/**
 * 检查新版本
 * */
@Composable
fun AppUpdateView() {
    CountDown(intervalMillis = 5000, delayMillis = DateUtils.SECOND_IN_MILLIS * 60 * 60) {
        val nowTime = System.currentTimeMillis()
        // Requests only after more than an hour (3,600,000 ms) since the last successful check;
        // lastSyncTime is not moved on failure, so a later tick requests again.
        if (nowTime - lastSyncTime > DateUtils.SECOND_IN_MILLIS * 60 * 60) {
            AppUpdateVm.requestNewVersion(
                onSuccess = {
                    // The first check shows any newer version; later ones only those that ask to prompt again.
                    hasNewVersion(it)
                },
                onError = null
            )
        }
    }

    if (AppUpdateVm.hasNewVersion.value) {
        AppUpdateVm.getNewVersionInfo()?.let {
            UpdateDialog({}, info = it, viewModelStoreOwner = null)
        }
    }
}

private fun hasNewVersion(info: com.dravitro.bean.NewVersionInfo) {
    // E.g. isNewVersion true, a nonzero lastSyncTime and updateType 2 give false, so no dialog.
    AppUpdateVm.hasNewVersion.value = info.isNewVersion && (lastSyncTime == 0L || info.updateType == 1)
    lastSyncTime = System.currentTimeMillis()
}
