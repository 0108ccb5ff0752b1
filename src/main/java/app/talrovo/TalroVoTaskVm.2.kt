package app.talrovo

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.util2.PagingResult
import t.w1_2

// 新手礼包任务ViewModel
class TalroVoTaskVm(val venueId: Int) : ViewModel() {


    val loadingState = mutableStateOf(false)
    val bindingState = mutableStateOf(false)
    val selectedInfo = mutableStateOf<Any?>(null)
    val stateFlow = MutableStateFlow<PagingResult<TalroVoTaskState>>(PagingResult.Init)
    var lastRefreshTime: Long
    val channel = w1_2(0)

    /**
     * The first load starts as soon as the ViewModel is created, so the screen does not need to
     * request it.
     */
    init {
        viewModelScope.launch { loadData() }
        // This is set right after the load is launched and does not wait for that load to finish.
        lastRefreshTime = System.currentTimeMillis()
    }


    fun setLoading(isLoading: Boolean) {
        loadingState.value = isLoading
    }

    /**
     * The ViewModel takes venueId in its constructor, so it must be created through this factory.
     * modelClass is ignored, and asking it for any other type fails at the caller.
     */
    class Factory(val venueId: Int) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return TalroVoTaskVm(venueId) as T
        }
    }
}
