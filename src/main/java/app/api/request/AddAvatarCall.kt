/*
 * Passes an avatar string to UserApi.addAvatar and returns its Result.
 */
package app.api.request

import com.dravitro.api.UserApi

class AddAvatarCall(private val service: UserApi) {
   suspend operator fun invoke(avatar: String): Result<String> {
      return service.addAvatar(avatar)
   }
}
