package app.api.request

import com.dravitro.api.H5ActivityApi

class VipVerificationRequest(private val api: H5ActivityApi) {
    suspend fun vipVerification(): Result<Any?> {
        // Always passes three zeros, and the API's Result is returned as is.
        return api.vipVerification(0, 0, 0)
    }
}
