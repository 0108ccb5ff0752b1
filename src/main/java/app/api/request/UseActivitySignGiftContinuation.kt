/*
 * Suspending ActivitySignGiftApi extension returning getDailyFullSignBonus called with argument 0.
 */
package app.api.request

suspend fun ActivitySignGiftApi.useActivitySignGiftFullSignBonus(): Result<Any?> {
    return getDailyFullSignBonus(0)
}
