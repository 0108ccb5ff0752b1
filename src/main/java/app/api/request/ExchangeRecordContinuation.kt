/*
 * Calls exchangeRecord on the given FinanceApi with a null argument.
 */
package app.api.request

suspend fun exchangeRecordContinuation(client: FinanceApi) = client.exchangeRecord(null)
