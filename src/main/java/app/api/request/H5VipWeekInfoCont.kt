/*
 * Forwards to the VIP service's week-info call and returns its Result unchanged.
 */
package app.api.request

class H5VipWeekInfoCont(
    private val api: VipApiService
) {
    suspend fun invokeSuspend(): Result<Any?> {
        return api.getVipWeekInfo()
    }
}
