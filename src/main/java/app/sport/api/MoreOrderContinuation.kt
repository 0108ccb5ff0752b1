/*
 * Delegates to AvenueApi.moreorder with a null argument and returns its result.
 */
package app.sport.api

internal object MoreOrderContinuation {

    suspend operator fun invoke() = AvenueApi.moreorder(null)
}
