/*
 * Click handler for one feedback row. Clicks are ignored while the view model is loading;
 * otherwise an unread item is marked read and the shared unread counter is lowered, then the
 * item's id is saved for the detail route before navigating to it.
 */
package feedback

import com.dravitro.bean.MyFeedbackBean
import app.util2.SavedStateUtils
import feedback2.MyFeedbackViewModel
import feedback2.UnreadCounter
import app.ui.route.Route

class FeedbackItemClick(
    private val viewModel: MyFeedbackViewModel,
    private val feedbackBean: MyFeedbackBean,
    private val navController: androidx.navigation.NavHostController,
) : () -> Unit {

    override fun invoke() {
        if (!viewModel.isLoading) {
            if (!feedbackBean.haveRead.value) {
                feedbackBean.haveRead.value = true
                UnreadCounter.lastRefreshTime = 0L
                val currentCount = UnreadCounter.getUnreadCount()
                // The count is clamped at zero: a count of 0 gives max(-1, 0) = 0, a count of 3
                // gives 2.
                UnreadCounter.unreadCount.value = Math.max(currentCount - 1, 0)
            }
            val detailRoute = Route.FeedbackDetailRoute
            // The id is stored under "FeedBackId" before navigate runs, so it is already set when
            // the route opens.
            SavedStateUtils.setSavedState(navController, "FeedBackId", feedbackBean.id)
            detailRoute.navigate(navController)
        }
    }
}
