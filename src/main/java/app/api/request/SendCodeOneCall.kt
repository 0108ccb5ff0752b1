package app.api.request

import app.api.request.SiteApi as UserApi
import java.io.Serializable

class SendCodeOneCall(private val service: UserApi) {
   /**
    * All three strings, including istrue, are forwarded exactly as given.
    */
   suspend operator fun invoke(phone: String, sign: String, istrue: String): Result<Serializable> {
      return service.sendCodeOne(phone, sign, istrue)
   }
}
