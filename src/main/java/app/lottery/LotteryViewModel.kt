/*
 * Holds the lottery screen's state: uiState for the loaded info, starting at Init, and drawResult
 * for the latest draw outcome, which dismissDialog clears. Loading starts once, when the ViewModel
 * is created.
 */
package app.lottery

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.util2.PagingResult
import com.dravitro.api.LotteryDrawResponseItem
import com.dravitro.api.LotteryInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class LotteryViewModel(val activityId: Int) : ViewModel() {

    //lottery
    val uiState = MutableStateFlow<PagingResult<LotteryInfo>>(
        PagingResult.Init
    )

    /**
     * Passes its drawType to the constructor's activityId.
     */
    class Factory(private val drawType: Int) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return LotteryViewModel(drawType) as T
        }
    }

    val dialogVisible = mutableStateOf(false)
    val drawResult = mutableStateOf<LotteryDrawResponseItem?>(null)

    init {
        // The job belongs to viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch { loadData() }
    }
}

/** The draw result dialog closed. */
fun LotteryViewModel.dismissDialog() {
    drawResult.value = null
}
