/*
 * Claims a resur gift for one status bean, with loading set around the request.
 */
package app.talrovo

import app.ui.ErrorViews
import com.dravitro.api.TalroVoTaskApi

suspend fun TalroVoTaskVm.receiveResurGift(bean: TalroVoTaskApi.StatusBean) {
    setLoading(true)
    TalroVoTaskApi.resurGift(venueId, bean.taskId, bean.id)
        .onSuccess { result ->
            if (result) {
                // A true result sets status 3 and the button label, and no toast is shown.
                bean.status = 3
                bean.updateButtonText("\u5df2\u9886\u53d6")
            } else {
                ErrorViews.showToast("\u9886\u53d6\u5931\u8d25")
            }
        }
        .onFailure { e ->
            ErrorViews.showErrorToast(e)
        }
    setLoading(false)
}
