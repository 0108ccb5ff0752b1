package app.api.request

class H5VipWeekInfoCont(
    private val api: H5ActivityApi
) {
    /**
     * Takes no arguments and returns the Result of vipWeekInfo unchanged.
     */
    suspend fun invokeSuspend(): Result<Any?> {
        return api.vipWeekInfo()
    }
}
