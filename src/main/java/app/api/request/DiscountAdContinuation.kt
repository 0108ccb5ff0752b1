/*
 * Requests the discount ad through AdvertiseApi.getMyDiscountAd, passing null, and returns its
 * Result unchanged.
 */
package app.api.request

import com.dravitro.api.AdvertiseApi

class DiscountAdContinuation(private val api: AdvertiseApi) {

    suspend operator fun invoke(): Result<DiscountProtocol> {
        return api.getMyDiscountAd(null)
    }
}
