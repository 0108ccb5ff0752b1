/*
 * Sends patchSign with checkInCode, applies the result and calls updateState with mode 1; failures
 * show a toast.
 */
package activity.checkin

import app.ui.ErrorViews
import app.api.request.ActivitySignGiftApi

suspend fun DateCheckInVm.checkIn(checkInCode: String) = ActivitySignGiftApi.patchSign(activityId, checkInCode).onSuccess {
    applyGiftInfo(it)
    updateState(1, it.signResult)
}.onFailure {
    ErrorViews.showToast(it.message)
}
