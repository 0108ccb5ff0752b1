package app.api.request

import kotlin.Result

/**
 * Delegates trade record queries to [FinanceApi.queryTradeRecord].
 */
internal class TradeRecordContinuation(
    private val financeApi: FinanceApi
) : suspend () -> Result<Any?> {
    /**
     * This always passes null, so no caller argument reaches queryTradeRecord.
     */
    override suspend fun invoke(): Result<Any?> =
        financeApi.queryTradeRecord(null)
}
