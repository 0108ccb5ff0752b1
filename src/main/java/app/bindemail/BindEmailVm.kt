/*
 * Holds the input state for binding an email address to the account: sendSms requests a
 * verification code for the entered address, and bind submits that address with the typed code. On
 * success, bind writes a masked form of the address into the shared member info. It then saves
 * that info to preferences as JSON and pops the screen off the back stack. On failure it shows the
 * error. Both outcomes clear the loading flag.
 */
package app.bindemail

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.api.request.SiteApi
import app.ui.showErrorToast
import app.ui.showToast
import app.userdata.AppPrefs
import app.userdata.MemberInfoState
import com.dravitro.api.moshi
import com.dravitro.bean.MemberInfo
import com.dravitro.bean.SmsType
import login.FastVerifyVm
import androidx.navigation.NavHostController

class BindEmailVm : FastVerifyVm() {
    var email by mutableStateOf("")
    val code = mutableStateOf("")
    val loading = mutableStateOf(false)
    /**
     * Both network calls read the address through this getter, which returns email unchanged.
     */
    val safeEmail1: String get() = email

    /**
     * Requests a code for the current address, passing the BindEmail SMS type's value as a string;
     * the result goes back to the caller and is not handled here.
     */
    suspend fun sendSms() =
        SiteApi.sendCodeOne(
            safeEmail1,
            SmsType.BindEmail.getValue().toString(),
            1.toString()
        )

    suspend fun bind(
        navigator: NavHostController
    ) {
        SiteApi.bindEmail(
            safeEmail1,
            code.value
        )
            .onSuccess {
                showToast("绑定成功")
                // 邮箱脱敏：@ 前超过两位时保留前两位，其余部分替换为 ****
                MemberInfoState.memberInfo = MemberInfoState.memberInfo.copy(email = safeEmail1.let { email ->
                    if (email.contains("****"))
                        return@let email
                    val index = email.indexOf('@')
                    if (index == -1)
                        return@let email
                    val byBeforeAt = email.substring(0, index)
                    val sb = StringBuilder()
                    if (byBeforeAt.length > 2) {
                        sb.append(byBeforeAt.substring(0, 2))
                            .append("****")
                    } else {
                        sb.append("****")
                    }
                    sb.append(email.substring(index, email.length))
                    return@let sb.toString()
                })
                // Runs after the copy above, so the stored JSON holds the masked address.
                AppPrefs.setMemberInfo(moshi.adapter(MemberInfo::class.java).toJson(MemberInfoState.memberInfo))
                loading.value = false
                navigator.popBackStack()
            }
            .onFailure {
                showErrorToast(it)
                loading.value = false
            }
    }

}
