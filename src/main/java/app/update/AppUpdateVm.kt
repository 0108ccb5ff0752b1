/*
 * Holds app-wide update state as a singleton: requestNewVersion fetches version info, stores it
 * for getNewVersionInfo, then calls the optional callbacks. hasNewVersion is set by callers and
 * read by AppUpdateView to show the dialog.
 */
package app.update

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.request.getErrorMessage
import app.userdata.AppPrefs
import app.util2.ContextUtils
import com.dravitro.api.ConfigApi
import com.dravitro.bean.NewVersionInfo
import kotlinx.coroutines.launch

object AppUpdateVm : ViewModel() {
    val hasNewVersion = mutableStateOf(false)

    private val newVersionInfo =
        mutableStateOf<NewVersionInfo?>(null)

    fun getNewVersionInfo() = newVersionInfo.value

    fun requestNewVersion(
        onSuccess: ((NewVersionInfo) -> Unit)?,
        onError: ((String) -> Unit)?
    ) {
        viewModelScope.launch(ContextUtils.exceptionHandler) {
            ConfigApi.checkAppUpdate().onSuccess {
                newVersionInfo.value = it

                // refreshCounter only moves from 0 to 1, and only when the server reports an
                // update is needed; nonzero values stay as they are.
                if (
                    AppPrefs.refreshCounter.value == 0 && it.needUpdate
                ) {
                    AppPrefs.refreshCounter.value = 1
                }

                onSuccess?.invoke(it)
            }.onFailure {
                // With a null onError, as AppUpdateView passes, nothing further happens on
                // failure.
                onError?.invoke(it.getErrorMessage())
            }
        }
    }
}
