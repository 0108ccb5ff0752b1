package app.api.request

import app.api.request.VipApiService as H5ActivityApi

class GuessPageBetContinuation(
    private val api: H5ActivityApi,
) {
    /**
     * Both arguments are always 0; callers cannot pass other values.
     */
    suspend fun guessPageBet(): Result<Any> =
        api.placeGuessBet(0, 0)
}
