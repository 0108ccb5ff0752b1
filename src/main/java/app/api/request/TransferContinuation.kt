/*
 * Calls FinanceApi.transfer with three nulls and false, returning its result.
 */
package app.api.request

suspend fun transfer(financeApi: FinanceApi) = financeApi.transfer(null, null, null, false)
