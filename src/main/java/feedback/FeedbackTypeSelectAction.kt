/*
 * Writes this row's type into the shared selection state, which recomposes every reader of it.
 */
package feedback

import androidx.compose.runtime.MutableState
import com.dravitro.bean.MyFeedbackTypeBean

class FeedbackTypeSelectAction(val feedbackType: MyFeedbackTypeBean, val selectedType: MutableState<MyFeedbackTypeBean>) : () -> Unit {
    override fun invoke() {
        selectedType.value = feedbackType
    }
}
