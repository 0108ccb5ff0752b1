package app.api.request

import app.api.request.VipApiService as H5ActivityApi

class H5VipWeekInfoCont(
    private val api: H5ActivityApi
) {
    /**
     * Takes no arguments and returns the Result of vipWeekInfo unchanged.
     */
    suspend fun invokeSuspend(): Result<Any?> {
        return api.getVipWeekInfo()
    }
}
