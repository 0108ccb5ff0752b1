package app.ui.route

import app.league.LeagueViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.util2.PagingResult

class RefreshDataAction(private val vm: LeagueViewModel) : () -> Unit {
    override fun invoke() {
        // Reload only once a page of data is shown; a running load is cancelled first
        val result = vm.state.asStateFlow().value
        if (result is PagingResult.Success<*>) {
            // This cast throws if the success data is not a List.
            val currentList = result.data as List<*>
            // The job is stored so the next refresh can cancel this one.
            vm.job?.cancel()
            vm.job = vm.viewModelScope.launch {
                vm.refresh(currentList)
            }
        }
    }
}
