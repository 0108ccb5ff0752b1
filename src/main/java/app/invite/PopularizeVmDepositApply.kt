/*
 * Submits a deposit apply request while refreshing is on. On success it rebuilds
 * depositConfigState from the passed inviteInfo, not from the current state, and clears
 * selectedItem. Either outcome shows a toast.
 */
package app.invite

import com.dravitro.api.InviteApi
import app.api.request.ApiUtils
import app.ui.ErrorViews
import app.util2.PagingResult

/**
 * 申请推广
 */
suspend fun PopularizeVm.PopularizeVmDepositApply(param: InviteApi.DepositApplyParam, inviteInfo: InviteApi.DepositConfigInfoResponse) {
    setRefreshing(true)

    InviteApi.depositApply(param).onSuccess {
        ErrorViews.showToast("成功")
        // 申请成功后，按申请角色在本地更新对应字段
        if (param.inviteRole == 0) {
            // Role 0 sets inviterApplyStatus; any other role value sets inviteeApplyStatus
            // instead.
            depositConfigState.value = PagingResult.Success(
                inviteInfo.copy(
                    inviterApplyStatus = 3,
                )
            )
        } else {
            depositConfigState.value = PagingResult.Success(
                inviteInfo.copy(
                    inviteeApplyStatus = 3,
                )
            )
        }

        selectedItem.value = null
    }.onFailure {
        ErrorViews.showToast(ApiUtils.getErrorMessage(it))
    }

    // Both outcomes reach this line, so refreshing is switched off either way.
    setRefreshing(false)
}
