/*
 * View model holding Compose state for a device-info screen. On creation it sets deviceInfo to the
 * IP from cached pre-info, or fetches that pre-info and caches it.
 */
package app.device.info

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.userdata.MemberInfoState
import app.util2.PagingResult
import app.venue2.VenueNav
import com.dravitro.api.ConfigApi
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.launch

class DeviceInfoVm : ViewModel() {
    /**
     * Evaluated once, when the view model is constructed.
     */
    val serverHost = MemberInfoState.memberInfo.userName
    val checkingDomain = mutableStateOf(false)
    val versionText = mutableStateOf("")
    val deviceInfo = mutableStateOf("")
    val newVersion = mutableStateOf("")
    /**
     * Formatted once at construction in GMT+8, so it holds the time this view model was created,
     * not when it is shown.
     */
    val createdTime = mutableStateOf(SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss").also {
        it.timeZone = TimeZone.getTimeZone("GMT+8")
    }.format(Date()))

    init {
        // Reuse the cached pre-info when present, otherwise fetch and cache it
        when (val result = VenueNav.preInfo) {
            is PagingResult.Success -> {
                deviceInfo.value = result.data.ip
            }

            else -> viewModelScope.launch {
                val result = ConfigApi.getPreInfo()
                if (result.isSuccess) {
                    result.getOrThrow().also {
                        VenueNav.preInfo = PagingResult.Success(it)
                        deviceInfo.value = it.ip
                    }
                }
                // A failure is cached as well, but init reuses only Success, so the next view
                // model fetches again.
                result.exceptionOrNull()?.let {
                    VenueNav.preInfo = PagingResult.Failure(it)
                }
            }
        }
    }
}
