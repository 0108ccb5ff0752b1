/*
 * Sets newVersion to the available update's version name, or empty if there is none, then sets
 * versionText to the device ID read on the IO dispatcher.
 */
package app.device.info

import app.update.AppUpdateVm
import app.userdata.AppPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun DeviceInfoVm.loadVersion() {
    coroutineScope {
        newVersion.value = AppUpdateVm.getNewVersionInfo()?.versionName ?: ""
        versionText.value = async(Dispatchers.IO) {
            AppPrefs.deviceId
        }.await()
    }
}
