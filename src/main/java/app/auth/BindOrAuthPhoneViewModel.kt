/*
 * Binds a verified phone for the current member, or, when a name is given, binds it through the
 * deposit path together with that real name. getSmsType and the early return in submit both branch
 * on the stored phone and real name from MemberInfoState. submit sends the full phone, SMS code
 * and area code to SiteApi, shows a toast, refreshes member info and only then passes the phone
 * and code to onResult. Compose state drives the UI: submitting during a request, plus loading and
 * codeRequest.
 */
package app.auth

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.api.request.SiteApi
import app.ui.ErrorViews
import app.userdata.MemberInfoState
import app.userdata.refreshMemberInfo
import com.dravitro.bean.SmsType
import kotlinx.coroutines.launch

class BindOrAuthPhoneViewModel : PhoneVerifyVm(SmsType.BindPhone) {

    override fun getSmsType(): SmsType {
        var type = SmsType.BindPhone
        // Deposit is chosen only when both the stored phone and the real name are empty; with a
        // phone but no name, or with any name, it stays BindPhone.
        if (MemberInfoState.getMemberInfo().phone.length == 0 || MemberInfoState.getMemberInfo().realName.length > 0) {
            if (MemberInfoState.getMemberInfo().realName.length == 0) {
                type = SmsType.Deposit
            }
        }
        return type
    }

    val phone3 = mutableStateOf(MemberInfoState.getMemberInfo().realName)

    fun getPhone3Value(): String {
        return phone3.value
    }

    fun getValidationMessage(): String {
        // A name of exactly one character fails this check; an empty name skips it, so the phone
        // check decides.
        if (getPhone3Value().length > 0 && getPhone3Value().length <= 1) {
            return "请输入您的真实姓名，仅支持中文、英文、符号\"·\""
        }
        if (!isPhoneValid()) {
            return "请输入正确的手机号"
        }
        return ""
    }

    val submitting = mutableStateOf(false)

    var onResult: ((PhoneCodeResult) -> Unit)? = null
    var submitted = false


    fun setLoading(z: Boolean) {
        loading.value = z
    }

    val loading = mutableStateOf(false)
    fun submit(name: String) {
        val memberInfo = MemberInfoState.getMemberInfo()
        // With both a stored phone and a real name, no request is sent, and onResult gets the
        // current phone and code at once.
        if (memberInfo.phone.length != 0) {
            // Already bound with a real name: report the current phone and code directly
            if (MemberInfoState.getMemberInfo().realName.length > 0) {
                setLoading(false)
                onResult?.invoke(PhoneCodeResult(getFullPhone(), getCode()))
                return
            }
        }
        viewModelScope.launch {
            submitting.value = true
            val fullPhone = getFullPhone()
            val code = getCode()
            val a = getCountryArea()?.areaCode ?: ""
            val result: Result<Unit>
            if (name.length <= 0) {
                result = SiteApi.bindPhone(fullPhone, code, a)
                if (result.isSuccess) {
                    // Member info is still the value from before the refresh, so a stored phone
                    // without a name picks the bind toast over the verification toast.
                    var stringId = "认证成功"
                    val memberInfo = MemberInfoState.getMemberInfo()
                    if (memberInfo.phone.length != 0) {
                        if (MemberInfoState.getMemberInfo().realName.length <= 0) {
                            stringId = "绑定成功"
                        }
                    }
                    ErrorViews.showToast(stringId)
                }
            } else {
                result = SiteApi.bindFromDeposit(fullPhone, name, code, a)
                if (result.isSuccess) {
                    ErrorViews.showToast("认证成功")
                }
            }
            if (result.isSuccess) {
                // Member info is refreshed before onResult so callers see the new binding; if the
                // refresh throws, only an error toast is shown and onResult is not called.
                try {
                    refreshMemberInfo()
                    setLoading(false)
                    onResult?.invoke(PhoneCodeResult(getFullPhone(), getCode()))
                } catch (th: Throwable) {
                    ErrorViews.showErrorToast(th)
                }
            }
            result.exceptionOrNull()?.let { ErrorViews.showErrorToast(it) }
            submitting.value = false
        }
    }

    /**
     * A code is asked for (awaitPhoneCode): the phone-verify dialog shows while this is not null;
     * true when it also asks for the real name.
     */
    val codeRequest = mutableStateOf<Boolean?>(null)

    /** The phone-verify dialog was closed without a code: the waiting call gets none. */
    var onCancel: (() -> Unit)? = null
}
