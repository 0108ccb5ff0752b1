/*
 * Forwards an order id to the finance API to cancel a pending withdrawal.
 */
package app.api.request

suspend fun cancelPreWithdraw(financeApi: FinanceApi, orderId: String) = financeApi.cancelPreWithdraw(orderId)
