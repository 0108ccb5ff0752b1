/*
 * Publishes Loading to rewardFlow, then replaces it with Success holding the invite prize config
 * or Failure holding the error.
 */
package app.invite

import com.dravitro.api.ConfigApi
import app.util2.PagingResult

suspend fun PopularizeVm.PopularizeVmInvitePrizeConfig() {
    rewardFlow.value = PagingResult.Loading

    ConfigApi.getInvitePrizeConfig().onSuccess {
        rewardFlow.value = PagingResult.Success(it)
    }.onFailure {
        rewardFlow.value = PagingResult.Failure(it)
    }
}
