package app.api.request

/**
 * Thin wrapper that returns the Result of addBankcardAccount unchanged.
 */
class AccountAddBankcardCont(
    private val api: AccountApi
) {
    // On resumption the call's arguments come from the continuation state, so null is passed
    suspend fun invokeSuspend(): Result<Any?> {
        return api.addBankcardAccount(null)
    }
}
