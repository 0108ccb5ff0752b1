/*
 * Holds the screen state for one member's application records and fills it from TalroVoTaskApi.
 * Creating the view model starts the first load, and each load moves state to Loading, then to
 * Success with the returned list or to Failure with the error.
 */
package app.applyrecord

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.util2.PagingResult
import com.dravitro.api.TalroVoTaskApi
import com.dravitro.api.TalroVoTaskApi.MemberApplicationRecordBean
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ApplyRecordViewModel(private val memberId : Int) : ViewModel() {

    val state = MutableStateFlow<PagingResult<List<MemberApplicationRecordBean>>>(PagingResult.Init)


    init { load() }

    /**
     * Each call launches a new coroutine in viewModelScope, so it is cancelled with the view
     * model; overlapping calls all write state, and the last one to finish wins.
     */
    fun load() {
        viewModelScope.launch {
            state.value = PagingResult.Loading

            TalroVoTaskApi.getMemberApplicationRecord(memberId)
                .onSuccess {
                    state.value = PagingResult.Success(it)
                }.onFailure {
                    state.value = PagingResult.Failure(it)
                }
        }
    }


    /**
     * create ignores modelClass and always builds an ApplyRecordViewModel for the stored memberId,
     * hence the unchecked cast.
     */
    class Factory(private val memberId : Int) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass : Class<T>) : T {
            return ApplyRecordViewModel(memberId) as T
        }
    }
}
