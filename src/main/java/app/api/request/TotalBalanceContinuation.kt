/*
 * Asks the finance API for the category balance and returns it.
 */
package app.api.request

suspend fun totalBalance(financeApi: FinanceApi) = financeApi.getCategoryBalance()
