/*
 * Suspend callback that applies a delete requested through a SavedStateHandle: it reads an Int
 * index stored under "Feedback.delete", removes that entry from the view model's feedbackList and
 * then reloads the list; a null handle or a missing key does nothing.
 */
package feedback

import androidx.lifecycle.SavedStateHandle
import app.network2.CoroutineScope
import app.ui.bonus.MiscAction
import feedback2.MyFeedbackViewModel

class DeleteFeedbackLambda(
    private val savedStateHandle: SavedStateHandle?,
    private val viewModel: MyFeedbackViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val handle = savedStateHandle
        if (handle != null) {
            // a pending delete index is consumed once and the list is reloaded
            val value = handle.get<Int>("Feedback.delete")
            if (value != null) {
                // An out-of-range index makes removeAt throw, the exception is only printed, and
                // the finally block still reloads the list.
                try {
                    viewModel.feedbackList.removeAt(value)
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    viewModel.loadFeedbackList(true, MiscAction(4))
                }
                handle.remove<Int>("Feedback.delete")
            }
        }
    }
}
