/*
 * Holds the Compose state for changing a password, which the password actions read and update.
 */
package password

import androidx.compose.runtime.mutableStateOf
import app.auth.PhoneVerifyVm
import app.userdata.MemberInfoState
import com.dravitro.bean.SmsType

class ModifyPasswordVm : PhoneVerifyVm(smsType = SmsType.ModifyPassWord) {

    val hasPhone = mutableStateOf(MemberInfoState.memberInfo.phone.any())
    /**
     * A non-empty phone starts the flow at step 0, the code check. Without one, the flow starts at
     * step 1.
     */
    val step = mutableStateOf(if (hasPhone.value) 0 else 1)
    val loading = mutableStateOf(false)
    fun setLoading(v: Boolean) {
        loading.value = v
    }

    val password = mutableStateOf("")
    val confirmPassword = mutableStateOf("")

    val verifyCode = mutableStateOf("")

    /** The old password, asked of members without a phone. */
    val oldPassword = mutableStateOf("")
    fun oldPassword() = oldPassword.value
    fun newPassword() = password.value
    fun confirmPassword() = confirmPassword.value

}
