/*
 * Delegates to FinanceApi.recycleVenue and returns its Result unchanged.
 */
package app.api.request

import com.dravitro.api.FinanceApi

class VenueRecycleRequest(private val api: FinanceApi) {
    suspend fun venueRecycle(): Result<Any?> {
        return api.recycleVenue()
    }
}
