/*
 * Returns the Result of getWithdrawOrderInfo from the given FinanceApi without changing it.
 */
package app.api.request

/**
 * 处理中的提现订单
 */
suspend fun FinanceWithdrawalOrderContinuation(financeApi: FinanceApi): Result<Any?> {
    return financeApi.getWithdrawOrderInfo()
}
