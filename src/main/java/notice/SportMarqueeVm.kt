/*
 * Holds the observable scroll item list and, on creation, starts a single load in viewModelScope,
 * which cancels the request if the view model is cleared.
 */
package notice

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravitro.business.sport.api.cr.GetScrollResponse
import kotlinx.coroutines.launch

class SportMarqueeVm : ViewModel() {

    val scrollItems: SnapshotStateList<GetScrollResponse> = SnapshotStateList()

    init {
        viewModelScope.launch(block = QueryScrollListCoroutine(viewModel = this))
    }
}
