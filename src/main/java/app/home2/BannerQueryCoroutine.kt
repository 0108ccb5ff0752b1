/*
 * Sets refreshState to Loading, then queries banners for DateUtils.zoneId and stores Success with
 * the result or Failure with the error.
 */
package app.home2

import app.api.request.StrategyBannerApi
import app.sport.fetch.DateUtils
import app.util2.PagingResult

suspend fun SportHomeVm.queryBanner(){
    refreshState = PagingResult.Loading
    StrategyBannerApi.queryBanner(DateUtils.zoneId)
        .onSuccess { refreshState = PagingResult.Success(it) }
        .onFailure { refreshState = PagingResult.Failure(it) }
}
