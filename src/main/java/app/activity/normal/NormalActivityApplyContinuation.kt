/*
 * Submits the activity application for the view model's type, showing loading during the call and
 * disabling further applying once it succeeds.
 */
package app.activity.normal

import app.ui.showErrorToast
import com.dravitro.api.TalroVoTaskApi
import com.dravitro.api.TalroVoTaskApi.NormalActivityDetailBean

suspend fun TaskViewModel.normalActivityApply(bean: NormalActivityDetailBean) {
    loading.value = true
    TalroVoTaskApi.getMemberApplicationActivity(type)
        .onSuccess {
            bean.canApply.value = false
        }.onFailure {
            showErrorToast(it)
        }
    loading.value = false
}
