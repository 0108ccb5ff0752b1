/*
 * Loads finished matches for the results tab into a Compose-observable list, with one flag raised
 * while a request runs and another raised once non-empty results arrive.
 */
package app.betrecord

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.sport.api.VenueResource
import app.ui.showToast
import com.dravitro.business.sport.bean.GameBean
import kotlinx.coroutines.launch
import org.json.JSONObject
import util.getErrorMessage

/** The results tab (赛果) of the sportsbook's bottom bar: the finished matches (getOverGameList). */
class BetRecordViewModel : ViewModel() {
    /** True while the results load (the loading overlay shows). */
    val noDataState = mutableStateOf(false)
    val results = mutableStateListOf<GameBean>()
    val showResults = mutableStateOf(false)

    fun loadResults() {
        // A call made while a load is still running returns at once, so repeated taps cannot stack
        // requests.
        if (noDataState.value) return
        noDataState.value = true
        viewModelScope.launch {
            runCatching { VenueResource.games("getOverGameList", JSONObject()) }
                .onSuccess {
                    results.clear()
                    results.addAll(it)
                    // An empty list clears the old results and shows a toast, leaving showResults
                    // as it was.
                    if (it.isEmpty()) showToast("暂无赛果") else showResults.value = true
                }
                .onFailure { showToast(it.getErrorMessage()) }
            noDataState.value = false
        }
    }
}
