/*
 * Forwards to requestDepositAgentCode on the given FinanceApi and returns its Result as is.
 */
package app.api.request

import java.io.Serializable

/**
 *
 * 获取充值代理码
 *
 */
suspend fun FinanceDepositAgentCodeContinuation(financeApi: FinanceApi): Result<Serializable> {
    return financeApi.requestDepositAgentCode()
}
