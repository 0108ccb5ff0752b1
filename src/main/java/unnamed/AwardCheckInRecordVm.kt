/*
 * Loads two independent states for one activity, its configuration and its award check-in record
 * list, and exposes each as a read-only StateFlow of PagingResult that starts at Init. Both loads
 * are launched in init on viewModelScope, so they run once per ViewModel instance, side by side,
 * and each moves from Loading to Success or Failure. The nested factories pass the activity id
 * into the constructor.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.api.request.ActivitySignGiftApi
import app.award.AwardCheckInUiState
import app.award.AwardCheckInRecordApi as AwardRecordApi
import com.dravitro.api.ActivityConfigInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.util2.PagingResult

class AwardCheckInRecordVm(private val activityId: Int) : ViewModel() {

    private val _configInfoState = MutableStateFlow<PagingResult<ActivityConfigInfo>>(PagingResult.Init)
    val configInfoFlow = _configInfoState.asStateFlow()

    private val _awardRecordListState = MutableStateFlow<PagingResult<AwardCheckInUiState>>(PagingResult.Init)
    val awardRecordListFlow = _awardRecordListState.asStateFlow()

    /** The two states under the names the page reads. */
    val config get() = configInfoFlow
    val records get() = awardRecordListFlow

    init {
        viewModelScope.launch {
            _configInfoState.value = PagingResult.Loading
            ActivitySignGiftApi.getActivityConfig(activityId)
                .onSuccess { configInfo ->
                    _configInfoState.value = PagingResult.Success(configInfo)
                }
                .onFailure { t ->
                    _configInfoState.value = PagingResult.Failure(t)
                }
        }

        viewModelScope.launch {
            _awardRecordListState.value = PagingResult.Loading
            // The amount and items of a non-empty result are copied into an AwardCheckInUiState,
            // and whichever callback runs sets the final state.
            AwardRecordApi.getAwardRecordList(activityId)
                .onSuccess { recordList ->
                    // An empty record list is reported as a failure so the UI shows the empty hint
                    if (recordList.items.isEmpty()) {
                        _awardRecordListState.value = PagingResult.Failure(Throwable("暂无数据"))
                    } else
                        _awardRecordListState.value = PagingResult.Success(AwardCheckInUiState(recordList.amount, recordList.items))
                }
                .onFailure { t ->
                    _awardRecordListState.value = PagingResult.Failure(t)
                }
        }
    }

    /**
     * Kotlin class delegation forwards every Factory call to an AwardCheckInRecordVmFactory, so
     * both factories build the same ViewModel.
     */
    class Factory(activityId: Int) : ViewModelProvider.Factory by AwardCheckInRecordVmFactory(activityId)

    class AwardCheckInRecordVmFactory(private val activityId: Int) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is not consulted, so every call builds a new AwardCheckInRecordVm for the
            // stored activityId.
            return AwardCheckInRecordVm(activityId) as T
        }
    }

}
