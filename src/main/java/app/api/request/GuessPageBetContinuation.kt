/*
 * Forwards to VipApiService.placeGuessBet with both arguments fixed at 0.
 */
package app.api.request

class GuessPageBetContinuation(
    private val api: VipApiService,
) {
    suspend fun guessPageBet(): Result<Any> =
        api.placeGuessBet(0, 0)
}
