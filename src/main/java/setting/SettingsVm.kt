/*
 * Holds the settings screen's Compose state and runs the app-update check. Several fields take
 * their starting values from ThemeState, AppPrefs and MemberInfoState when the view model is
 * created. cacheSize starts as a placeholder until the cache coroutines overwrite it. An update
 * check runs automatically on creation unless AppUpdateVm already has version info, and
 * checkUpdate(true) runs one on request.
 */
package setting

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravitro.bean.NewVersionInfo
import com.dravitro.business.sport.bean.HandicapType
import kotlinx.coroutines.launch
import app.theme3.ThemeState
import app.update.AppUpdateVm
import app.update.RequestNewVersionCoroutine
import app.userdata.AppPrefs
import app.userdata.MemberInfoState
import app.util2.ContextUtils
import app.ui.ErrorViews

class SettingsVm : ViewModel() {
    val handicap = mutableStateOf(HandicapType.EURO)
    val handicapState = mutableStateOf(ThemeState.darkTheme)
    val authorizedLogin = mutableStateOf(AppPrefs.authorizedLogin)
    val oddsTypeState = mutableStateOf(MemberInfoState.memberInfo)
    val cacheSize: MutableState<String> = mutableStateOf("计算中...")
    val isChecking = mutableStateOf(false)
    val updateAvailable = mutableStateOf(false)

    init {
        if (AppUpdateVm.getNewVersionInfo() == null) {
            checkUpdate(false)
        }
    }

    fun checkUpdate(isManual: Boolean) {
        val newVersionInfo = AppUpdateVm.getNewVersionInfo()
        // A known forced update (forceUpdate == 1) sets updateAvailable at once and skips the
        // request.
        if (newVersionInfo!=null && newVersionInfo.forceUpdate == 1) {
            updateAvailable.value = true
            return
        }

        // isChecking blocks overlapping requests, and both callbacks clear it.
        if (isChecking.value) return
        isChecking.value = true

        // On success, updateAvailable reflects whether a NewVersionInfo came back; only a manual
        // check shows a toast when none did.
        val callback: (NewVersionInfo?) -> Unit = { update ->
            isChecking.value = false
            updateAvailable.value = (update!=null)
            if (isManual && update == null) {
                ErrorViews.showToast("当前已是最新版本"
                )
            }
        }

        val onFailure: (Throwable) -> Unit = { error ->
            isChecking.value = false
            if (isManual) {
                error.message?.let { ErrorViews.showToast(it) }
            }
        }

        // The request runs in AppUpdateVm's scope, so it is not cancelled when this view model is
        // cleared.
        AppUpdateVm.viewModelScope.launch(
            ContextUtils.exceptionHandler,
            block = RequestNewVersionCoroutine(callback, onFailure)
        )
    }

}
