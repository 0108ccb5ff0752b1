/*
 * Wraps ConfigApi.getOnlineCustomService as a suspend job and returns its Result unchanged.
 */
package app.api.request

import com.dravitro.api.ConfigApi

class OnlineCustomServiceContinuation(
    private val api: ConfigApi
) {
    suspend fun run(): Result<*> {
        return api.getOnlineCustomService()
    }
}
