/*
 * Calls VipApiService.generateVerification with three zero arguments, returning its Result.
 */
package app.api.request

class VipVerificationRequest(private val api: VipApiService) {
    suspend fun vipVerification(): Result<Any?> {
        return api.generateVerification(0, 0, 0)
    }
}
