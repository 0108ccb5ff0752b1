/*
 * Claims a deposit gift for one status bean, with the loading flag set around the request.
 */
package app.talrovo

import app.ui.ErrorViews
import com.dravitro.api.TalroVoTaskApi

suspend fun TalroVoTaskVm.receiveDepositGift(bean: TalroVoTaskApi.StatusBean) {
    setLoading(true)
    TalroVoTaskApi.depositGift(venueId, bean.taskId, bean.id)
        .onSuccess { result ->
            if (result) {
                // Only a true result changes the bean, setting status 3 and a new button label.
                bean.status = 3
                bean.updateButtonText("已领取")
                ErrorViews.showToast("领取成功")
            } else {
                ErrorViews.showToast("领取失败")
            }
        }
        .onFailure { e ->
            ErrorViews.showErrorToast(e)
        }
    setLoading(false)
}
