/*
 * Fetches the scroll items from VenueResource once and, on success, replaces the contents of
 * SportMarqueeVm's scrollItems list; a failure is only logged, and the list keeps its old
 * contents.
 */
package notice

import app.sport.api.VenueResource
import com.dravitro.business.sport.api.cr.GetScrollParam
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import util.getErrorMessage

// Queries scroll list via API and updates the viewModel's scrollItems
internal class QueryScrollListCoroutine(
    private val viewModel: SportMarqueeVm
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val params = GetScrollParam("1")

        val apiResult = VenueResource.getScrollList(params)

        // The update runs in a new coroutine on Dispatchers.Main within the given scope, so invoke
        // may return before the list changes. Clearing before adding means an empty result leaves
        // the list empty.
        apiResult.onSuccess { scrollItems ->
            scope.launch(Dispatchers.Main) {
                viewModel.scrollItems.clear()
                viewModel.scrollItems.addAll(scrollItems)
            }
        }.onFailure { error ->
            Timber.tag("test").e("queryScrollList onFailure " + error.getErrorMessage())
        }
    }
}
