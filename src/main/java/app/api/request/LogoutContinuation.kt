/*
 * Calls UserApi.logout and returns its Result<Boolean> unchanged.
 */
package app.api.request

import com.dravitro.api.UserApi

class LogoutContinuation(private val api: UserApi) {

    suspend operator fun invoke(): Result<Boolean> {
        return api.logout()
    }
}
