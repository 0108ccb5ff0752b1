/*
 * Suspend function object whose call returns the Result of getBalance on the held api, unchanged.
 */
package app.api.request

import kotlin.Result

/**
 * Delegates balance queries to [VipApiService.getBalance].
 */
internal class BalanceContinuation(
    private val api: VipApiService
) : suspend () -> Result<Any?> {
    override suspend fun invoke(): Result<Any?> = api.getBalance()
}
