/*
 * Calls forgetByEmailThree with four null arguments and returns the Result it gives.
 */
package app.api.request

import java.io.Serializable

/**
 * 通过邮箱找回密码（第三步）
 */
suspend fun UserForgetByEmailContinuation(userApi: UserApi): Result<Serializable> {
    return userApi.forgetByEmailThree(null, null, null, null)
}
