/*
 * Keeps phone-verification form state on top of FastVerifyVm, whose getAreaCode and getCountryArea
 * supply the dialling prefix and the validation regex. getFullPhone builds the target number. Both
 * sendSmg and SendVoiceSmsLambda send to that number through SiteApi.sendCodeOne, differing only
 * in the third argument.
 */
package app.auth

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.dravitro.bean.SmsType
import app.api.request.SiteApi
import app.userdata.MemberInfoState
import login.FastVerifyVm
import java.util.regex.Pattern

// ─────────────────────────────────────────────────────────────────────────────
// 手机号验证
// ─────────────────────────────────────────────────────────────────────────────
open class PhoneVerifyVm(
    @get:JvmName("smsTypeValue")
    val smsType: SmsType
) : FastVerifyVm() {
    /**
     * Starts as the member record's (masked) phone; a member without one types it in, as the code.
     */
    @get:JvmName("phoneState")
    var phone by mutableStateOf(MemberInfoState.getMemberInfo().mobile)
    /**
     * When set, this replaces the area code plus phone pair in getFullPhone.
     */
    @JvmField
    var fullPhone: String = ""
    @get:JvmName("codeState")
    var code by mutableStateOf("")
    private val isCountingDown by mutableStateOf(false)
    /**
     * SendVoiceSmsLambda clears this on both success and failure.
     */
    val isSending = mutableStateOf(false)

    fun getCode() = code
    fun getPhone() = phone
    fun getFullPhone(): String {
        // For example, an empty fullPhone, area code "86" and phone "13800000000" give
        // "8613800000000".
        if (fullPhone.isNotEmpty()) return fullPhone
        return getAreaCode() + getPhone()
    }
    suspend fun sendSmg(): Result<Any> {
        return SiteApi.sendCodeOne(
            getFullPhone(),
            getSmsType().value.toString(),
            "0"
        )
    }
    fun isPhoneValid(): Boolean {
        // Any stored mobile counts as valid without a regex check.
        if (MemberInfoState.getMemberInfo().mobile.isNotEmpty()) {
            return true
        }
        val areaCode = getCountryArea()?.areaCode ?: ""
        val phone = areaCode + getPhone()
        val regex = getCountryArea()?.regex ?: ""
        // A missing country area or an empty regex rejects the number. A regex that fails to
        // compile also yields false.
        if (regex.isEmpty()) return false
        return try { Pattern.compile(regex).matcher(phone).matches() } catch (e: Exception) { false }
    }

    /** The kind of code this form sends (BindOrAuthPhoneViewModel picks it from the member). */
    open fun getSmsType(): SmsType = smsType
}
