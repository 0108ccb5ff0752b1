package app.api.request

/**
 * Thin wrapper that returns the Result of bindPhoneAndName unchanged.
 */
class UserBindPhoneAndNameCont(
    private val api: UserApi
) {
    // On resumption the call's arguments come from the continuation state, so null is passed
    suspend fun invokeSuspend(): Result<Any?> {
        return api.bindPhoneAndName(null, null, null, null)
    }
}
