package app.api.request

import app.api.request.VipApiService as H5ActivityApi

class VipVerificationRequest(private val api: H5ActivityApi) {
    suspend fun vipVerification(): Result<Any?> {
        // Always passes three zeros, and the API's Result is returned as is.
        return api.generateVerification(0, 0, 0)
    }
}
