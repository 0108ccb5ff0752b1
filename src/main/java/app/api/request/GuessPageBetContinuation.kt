package app.api.request

class GuessPageBetContinuation(
    private val api: H5ActivityApi,
) {
    /**
     * Both arguments are always 0; callers cannot pass other values.
     */
    suspend fun guessPageBet(): Result<Any> =
        api.guessPageBet(0, 0)
}
