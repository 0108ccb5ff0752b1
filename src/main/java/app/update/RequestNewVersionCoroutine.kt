package app.update

import com.dravitro.bean.NewVersionInfo
import kotlinx.coroutines.CoroutineScope

/**
 * Asks for a newer version (AppUpdateVm keeps the answer): [onResult] gets it when there is one and
 * null when the app is up to date; [onFailure] gets what went wrong.
 */
fun RequestNewVersionCoroutine(
    onResult: (NewVersionInfo?) -> Unit,
    onFailure: (Throwable) -> Unit,
): suspend CoroutineScope.() -> Unit = {
    AppUpdateVm.requestNewVersion(
        onSuccess = { onResult(it.takeIf { info -> info.hasNewVersion }) },
        onError = { onFailure(Exception(it)) },
    )
}
