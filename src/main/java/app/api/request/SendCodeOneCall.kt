/*
 * Forwards phone, sign and istrue to SiteApi.sendCodeOne and returns its Serializable Result.
 */
package app.api.request

import java.io.Serializable

class SendCodeOneCall(private val service: SiteApi) {
   suspend operator fun invoke(phone: String, sign: String, istrue: String): Result<Serializable> {
      return service.sendCodeOne(phone, sign, istrue)
   }
}
