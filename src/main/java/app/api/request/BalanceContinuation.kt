package app.api.request

import app.api.request.VipApiService as H5ActivityApi

import kotlin.Result

/**
 * Delegates balance queries to [H5ActivityApi.getBalance].
 */
internal class BalanceContinuation(
    private val api: H5ActivityApi
) : suspend () -> Result<Any?> {
    /**
     * This returns getBalance's Result as is, without wrapping or retry.
     */
    override suspend fun invoke(): Result<Any?> = api.getBalance()
}
