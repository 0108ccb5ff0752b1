/*
 * Wraps InviteApi so invokeSuspend fetches the deposit config info directly.
 */
package app.api.request

import com.dravitro.api.InviteApi

class InviteDepositConfigContinuation(private val api: InviteApi) {
    suspend fun invokeSuspend() = api.depositConfigInfo()
}
