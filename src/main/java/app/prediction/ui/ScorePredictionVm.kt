/*
 * Holds the score prediction lists for one room id in an observable map, whose loading starts once
 * when the view model is created.
 */
package app.prediction.ui

import androidx.compose.runtime.mutableStateMapOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.sport.api.ScorePredictionPage
import app.sport.api.fetchScorePredictionList
import kotlinx.coroutines.launch

class ScorePredictionVm(val roomId: String) : ViewModel() {

    class Factory(val roomId: String) : ViewModelProvider.Factory {
        /**
         * Always builds ScorePredictionVm whatever modelClass asks for, hence the unchecked cast.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return ScorePredictionVm(roomId) as T
        }
    }

    /** The loaded predictions by outcome type (1 home win, 2 draw, 3 away win). */
    val predictions = mutableStateMapOf<Int, ScorePredictionPage>()

    init {
        loadScorePredictionList()
    }

    private fun loadScorePredictionList() {
        // Each fetch starts after the previous one ends. A failed fetch leaves its key absent
        // without stopping the later ones, and each success appears in the state map at once.
        viewModelScope.launch {
            // The three lists are requested one after another.
            fetchScorePredictionList(roomId, 1, 1).onSuccess { predictions[1] = it }.onFailure { }
            fetchScorePredictionList(roomId, 1, 2).onSuccess { predictions[2] = it }.onFailure { }
            fetchScorePredictionList(roomId, 1, 3).onSuccess { predictions[3] = it }.onFailure { }
        }
    }
}
