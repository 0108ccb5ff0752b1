/*
 * Fetches hot games for the "FT" code and reports progress through pageState: Loading first, then
 * Success with the list or Failure with the error.
 */
package app.home2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.odds.getHotGames
import app.util2.PagingResult
import app.sport.api.SportSettings

fun SportHomeVm.loadHotGames() {
    viewModelScope.launch {
        pageState = PagingResult.Loading
        SportSettings.getHotGames("FT")
            .onSuccess { planList -> pageState = PagingResult.Success(planList) }
            .onFailure { pageState = PagingResult.Failure(it) }
    }
}
