/*
 * Delegates the gift package wallet info request to the API, passing 0.
 */
package app.api.request

import com.dravitro.api.TalroVoTaskApi

class GiftPackageWalletInfoFetcher(private val api: TalroVoTaskApi) {
    suspend fun giftPackageWalletInfo(): Result<Any?> {
        return api.getGiftPackageWalletInfo(0)
    }
}
