/*
 * Loads the deposit config into depositConfigState, going from Loading to Success or Failure;
 * PopularizeVmDepositApply later replaces the Success value locally.
 */
package app.invite

import com.dravitro.api.InviteApi
import app.util2.PagingResult

suspend fun PopularizeVm.PopularizeVmDepositConfigInfo() {
    depositConfigState.value = PagingResult.Loading
    InviteApi.depositConfigInfo().onSuccess {
        depositConfigState.value = PagingResult.Success(it)
    }.onFailure {
        depositConfigState.value = PagingResult.Failure(it)
    }
}
