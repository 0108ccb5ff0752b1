package app.api.request

internal class BankListContinuation(private val api: FinanceApi) {
    private var result: Any? = null
    private var label = 0

    /**
     * Saves the resumed value, then returns the outcome of withdrawBankList().
     */
    suspend fun invokeSuspend(result: Any?): Result<Any?> {
        this.result = result
        // flags the call as a resumption before re-entering the suspend function
        label = label or Int.MIN_VALUE
        return api.getBankCardAddList()
    }
}
