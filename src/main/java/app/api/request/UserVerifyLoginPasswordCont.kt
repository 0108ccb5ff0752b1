package app.api.request

/**
 * Thin wrapper that returns the Result of verifyLoginPassword unchanged.
 */
class UserVerifyLoginPasswordCont(
    private val api: UserApi
) {
    // On resumption the call's arguments come from the continuation state, so null is passed
    suspend fun invokeSuspend(): Result<Any?> {
        return api.verifyLoginPassword(null)
    }
}
