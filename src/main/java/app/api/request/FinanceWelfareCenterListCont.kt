package app.api.request

/**
 * Thin wrapper that returns the Result of welfareCenterList unchanged.
 */
class FinanceWelfareCenterListCont(
    private val api: FinanceApi
) {
    // On resumption the call's arguments come from the continuation state, so null is passed
    suspend fun invokeSuspend(): Result<Any?> {
        return api.welfareCenterList(null)
    }
}
