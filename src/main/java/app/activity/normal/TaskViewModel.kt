/*
 * Holds the state for a task detail screen: a Compose loading flag and a StateFlow of PagingResult
 * that starts at Init. The first load is launched from init in viewModelScope, so it is cancelled
 * when the ViewModel is cleared.
 */
package app.activity.normal

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.util2.PagingResult
import com.dravitro.api.TalroVoTaskApi.NormalActivityDetailBean
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class TaskViewModel(val type: Int) : ViewModel() {
    val loading = mutableStateOf(value = false)
    val uiState =
        MutableStateFlow<PagingResult<NormalActivityDetailBean>>(PagingResult.Init)

    init {
        viewModelScope.launch { normalActivityLoad() }
    }

    /**
     * Lets ViewModelProvider build the model with a type argument, which a no-argument constructor
     * could not take.
     */
    class Factory(val type: Int) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return TaskViewModel(this.type) as T
        }
    }
}
