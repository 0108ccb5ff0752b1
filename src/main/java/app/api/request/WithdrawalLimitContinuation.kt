/*
 * Suspending FinanceApi extension returning withdrawalLimit's Result from the same receiver.
 */
package app.api.request

suspend fun FinanceApi.withdrawalLimit(): Result<Any?> {
    return withdrawalLimit()
}
