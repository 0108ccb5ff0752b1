/*
 * Fetches a verification code through UserApi, passing null as its only argument.
 */
package app.api.request

import com.dravitro.api.UserApi

/**
 * 获取验证码
 */
internal class VerifyCodeContinuation(private val api: UserApi) {
    suspend fun getVerifyCode(): Result<Any?> {
          return api.getVerifyCode(null)
    }
}
