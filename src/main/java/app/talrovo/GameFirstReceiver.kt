/*
 * Claims a game-first reward for a group and stage, turning loading on and off around the request.
 */
package app.talrovo

import app.ui.ErrorViews
import app.api.request.ApiUtils
import com.dravitro.api.GameFirstInfo
import com.dravitro.api.TalroVoTaskApi

suspend fun TalroVoTaskVm.gameFirstReceive(groupId: Int, stageId: Int, info: GameFirstInfo) {
    setLoading(true)
    TalroVoTaskApi.receiveGameFirst(groupId, stageId)
        .onSuccess {
            // Any success marks info as status 3; the returned value is not checked.
            info.status = 3
            ErrorViews.showToast("领取成功")
        }
        .onFailure { e ->
            val msg = ApiUtils.getErrorMessage(e)
            ErrorViews.showToast(msg ?: "")
        }
    setLoading(false)
}
