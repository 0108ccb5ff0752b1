package app.install

import app.data.InstallBean
import com.fm.openinstall.OpenInstall
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject

/**
 * The install's attribution (OpenInstall.getInstall through [OpenInstallCallback]): the register
 * codes rCode and iCode from its parameters, empty when there are none.
 */
suspend fun installBean(): InstallBean {
    val appData = suspendCancellableCoroutine { OpenInstall.getInstall(OpenInstallCallback(it)) }
    val data = runCatching { JSONObject(appData?.data.orEmpty()) }.getOrNull() ?: return InstallBean()
    return InstallBean(iCode = data.optString("iCode"), rCode = data.optString("rCode"))
}
