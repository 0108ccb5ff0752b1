/*
 * Implements Processor by forwarding each call to VipApiService; getFlowRecords returns
 * getVipWeekInfo's result.
 */
package data.details

import app.api.request.VipApiService
import app.task.Processor

class DetailsRepositoryImpl : Processor {

    override suspend fun getGameFanshuiHighLow() = VipApiService.getGameFanshuiHighLow()

    override suspend fun getFlowRecords() = VipApiService.getVipWeekInfo()
}
