/*
 * Forwards to TalroVoTaskApi.receiveNoviceGiftPackageV2 with its argument fixed at 0, returning
 * that Result unchanged.
 */
package app.api.request

import com.dravitro.api.TalroVoTaskApi
import java.io.Serializable

class NoviceGiftReceiveContinuation(
    private val api: TalroVoTaskApi,
) {
    suspend fun noviceGiftPackageReceiveV2(): Result<Serializable> =
        api.receiveNoviceGiftPackageV2(0)
}
