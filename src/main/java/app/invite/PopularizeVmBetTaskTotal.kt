/*
 * Sets venuesFlow to Loading, then to Success with the bet task total or to Failure with its
 * error.
 */
package app.invite

import app.api.request.SiteApi
import app.util2.PagingResult

suspend fun PopularizeVm.PopularizeVmBetTaskTotal() {
    venuesFlow.value = PagingResult.Loading
    SiteApi.getPageActivityBetTaskTotal().onSuccess {
        venuesFlow.value = PagingResult.Success(it)
    }.onFailure {
        venuesFlow.value = PagingResult.Failure(it)
    }
}
