/*
 * Draws one feedback-type row for a given index and follows it with a divider. The row is marked
 * selected when its type equals the shared selectedTypeState value. The click action is remembered
 * per type, so recompositions reuse the same FeedbackTypeSelectAction.
 */
package feedback

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import theme.appColors
import app.ui.showDivider
import com.dravitro.bean.MyFeedbackTypeBean

class FeedbackTypeListContent(val feedbackTypes: List<MyFeedbackTypeBean>, val selectedTypeState: MutableState<MyFeedbackTypeBean>) {
    @Composable
    operator fun invoke(item: LazyItemScope, index: Int) {
        val feedbackType = feedbackTypes[index]
        val isSelected = selectedTypeState.value == feedbackType
        feedbackTypeItem(
            bean = feedbackType,
            onClick = remember(feedbackType) { FeedbackTypeSelectAction(feedbackType, selectedTypeState) },
            select = isSelected
        )
        showDivider(
            color = appColors().divider
        )
    }
}
