/*
 * Sign call whose result goes to applyGiftInfo, then updateState with mode 0; errors toast.
 */
package activity.checkin

import app.ui.ErrorViews
import app.api.request.ActivitySignGiftApi

suspend fun DateCheckInVm.checkInAuto() = ActivitySignGiftApi.sign(activityId).onSuccess {
    applyGiftInfo(it)
    updateState(0, it.signResult)

}.onFailure {
    ErrorViews.showToast(it.message)
}
