/*
 * Sets baseConfigState to Loading, then to Success with the register URL response or to Failure
 * with its error.
 */
package app.invite

import app.api.request.SiteApi
import app.util2.PagingResult

suspend fun PopularizeVm.PopularizeVmRegisterUrl() {
    baseConfigState.value = PagingResult.Loading
    SiteApi.getRegisterUrl().onSuccess {
        baseConfigState.value = PagingResult.Success(it)
    }.onFailure {
        baseConfigState.value = PagingResult.Failure(it)
    }
}
