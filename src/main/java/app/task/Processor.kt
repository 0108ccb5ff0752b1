/*
 * Declares two suspending fetches, each reporting success or failure through Result.
 */
package app.task

interface Processor {
    suspend fun getGameFanshuiHighLow(): Result<List<*>>
    suspend fun getFlowRecords(): Result<com.dravitro.business.activity.vip.details.data.remote.reponse.VIPWeekInfoResult>
}
