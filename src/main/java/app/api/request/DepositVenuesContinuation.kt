/*
 * Suspend function object whose call returns the Result of InviteApi.depositVenues on the held
 * api, unchanged.
 */
package app.api.request

import com.dravitro.api.InviteApi
import kotlin.Result

/**
 * Delegates deposit-venue queries to [InviteApi.depositVenues].
 */
internal class DepositVenuesContinuation(
    private val api: InviteApi
) : suspend () -> Result<Any?> {
    override suspend fun invoke(): Result<Any?> = api.depositVenues()
}
