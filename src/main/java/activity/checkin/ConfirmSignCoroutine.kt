/*
 * Confirms via signConfirmOk, applies the result and calls updateState with mode 2; failures
 * toast.
 */
package activity.checkin

import app.ui.ErrorViews
import app.api.request.ActivitySignGiftApi

suspend fun DateCheckInVm.confirmSign() = ActivitySignGiftApi.signConfirmOk(activityId).onSuccess {
    applyGiftInfo(it)
    updateState(2, it.signResult)
}.onFailure {
    ErrorViews.showToast(it.message)
}
