package app.update

import android.text.format.DateUtils
import androidx.compose.runtime.Composable
import app.compose.CountDown
import app.userdata.lastSyncTime
import dialog.UpdateDialog

/**
 * 检查新版本
 * */
@Composable
fun AppUpdateView() {
    CountDown(intervalMillis = 5000, delayMillis = DateUtils.SECOND_IN_MILLIS * 60 * 60) {
        val nowTime = System.currentTimeMillis()
        if (nowTime - lastSyncTime > DateUtils.SECOND_IN_MILLIS * 60 * 60) {
            AppUpdateVm.requestNewVersion(
                onSuccess = {
                    AppLaunchTrigger.setLaunchBit(AppCheck2Bit)
                },
                onError = null
            )
        }
    }

    if (AppUpdateVm.hasNewVersion.value) {
        AppUpdateVm.getNewVersionInfo()?.let {
            UpdateDialog({}, ver = it, viewModelStoreOwner = null)
        }
    }
}
