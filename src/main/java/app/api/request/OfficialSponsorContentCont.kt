package app.api.request

/**
 * Thin wrapper that returns the Result of getSponsorContent unchanged.
 */
class OfficialSponsorContentCont(
    private val api: OfficialSponsorApi
) {
    // On resumption the call's arguments come from the continuation state, so null is passed
    suspend fun invokeSuspend(): Result<Any?> {
        return api.getSponsorContent(null)
    }
}
