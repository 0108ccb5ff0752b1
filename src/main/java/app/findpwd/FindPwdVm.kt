package app.findpwd

import androidx.compose.foundation.lazy.layout.g0_2
import app.api.request.SiteApi
import com.dravitro.api.site
import com.dravitro.bean.SendCodeTwoParam
import hk.u0_2
import login.FastVerifyVm
import t0.s3_2

class FindPwdVm : FastVerifyVm() {
    val stepFlow = u0_2.a(0)

    // High 16 bits: step reached in phone mode; low 16 bits: step reached in email mode.
    var flowFlags = 0

    val stepMode = g0_2.w(0, s3_2.a)
    val sessionId = g0_2.w("", s3_2.a)
    val mobileNumber = g0_2.w("", s3_2.a)
    val email = g0_2.w("", s3_2.a)
    val newPassword = g0_2.w("", s3_2.a)
    val password = g0_2.w("", s3_2.a)
    val confirmPassword = g0_2.w("", s3_2.a)
    val loading = g0_2.w(false, s3_2.a)
    val mobileError = g0_2.w("", s3_2.a)
    val emailError = g0_2.w("", s3_2.a)

    fun handleStep(which: Int) {
        val target = if (which == 0) flowFlags shr 16 else flowFlags and 0xFFFF
        when (target) {
            0 -> emitIdle()
            1 -> if (site.resetFindPwdStep) emitIdle() else stepFlow.l(null, 1)
            2 -> if (site.resetFindPwdStep) emitIdle() else stepFlow.l(null, 2)
        }
    }

    fun emitIdle() {
        stepFlow.l(null, 0)
    }

    fun getSessionId(): String = sessionId.value
    fun getConfirmPassword(): String = confirmPassword.value
    fun getEmail(): String = email.value
    fun getPassword(): String = password.value
    fun getMobileNumber(): String = mobileNumber.value
    fun getStepMode(): Int = stepMode.value
    fun setLoading(value: Boolean) { loading.value = value }

    suspend fun sendSmg(): Result<Any?> {
        val loginName = if (getStepMode() == 0) getAreaCode() + getMobileNumber() else getEmail()
        return SiteApi.sendCodeTwo(
            SendCodeTwoParam.create(2, getStepMode(), 99, loginName, getSessionId(), "", "")
        )
    }
}
