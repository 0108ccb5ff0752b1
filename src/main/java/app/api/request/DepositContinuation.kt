/*
 * Calls FinanceApi.deposit with a null argument and returns its result.
 */
package app.api.request

suspend fun deposit(financeApi: FinanceApi) = financeApi.deposit(null)
