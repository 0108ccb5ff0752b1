/*
 * Forwards phone, code, token and password to SiteApi.forgetByPhoneThree and returns its Result
 * unchanged.
 */
package app.api.request

class ForgetByPhoneThreeCall(private val service: SiteApi) {
   suspend operator fun invoke(
      phone: String,
      code: String,
      token: String,
      password: String
   ): Result<Any?> {
      return service.forgetByPhoneThree(phone, code, token, password)
   }
}
