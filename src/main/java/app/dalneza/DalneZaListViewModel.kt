/*
 * Holds the Compose-observable list and loading flag for a list screen. The single LoadDalneZaList
 * action sets isLoading and launches DalneZaListRequest in viewModelScope, which replaces the list
 * contents and clears the flag on success or failure.
 */
package app.dalneza

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class DalneZaListViewModel: ViewModel() {
    val dalneZaList = SnapshotStateList<Any>()
    var timestamp = 0L

    val isLoading = mutableStateOf(false)
    val hasError = mutableStateOf(false)

    sealed interface Action {
        data object LoadDalneZaList : Action
    }

    fun handleAction(action: Action) {
        when (action) {
            Action.LoadDalneZaList -> {
                isLoading.value = true
                viewModelScope.launch { DalneZaListRequest(this@DalneZaListViewModel)() }
            }
        }
    }
}
