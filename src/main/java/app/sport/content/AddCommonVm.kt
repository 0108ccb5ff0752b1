/*
 * Holds the form state for adding a wallet account of one AccountType and submits it through
 * WalletApi. The UI writes realName, phone2, smsCode and idNumber as Compose state, then calls
 * addAccount with a callback. HUIWANG accounts first go through phone verification with
 * awaitPhoneCode and then send the fuller addHuiwangAccount request. Every other type goes
 * straight to addAccount. A private loading flag blocks repeat submissions until the request
 * finishes, and Factory supplies the account type at construction.
 */
package app.sport.content

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.api.request.WalletApi
import app.auth.BindOrAuthPhoneViewModel
import app.auth.PhoneVerifyVm
import app.ui.ErrorViews
import app.verify.awaitPhoneCode
import com.dravitro.bean.SmsType
import com.dravitro.business.wallet.account.AccountType
import kotlinx.coroutines.launch

class AddCommonVm(val accountType: AccountType) : PhoneVerifyVm(SmsType.BindCard) {

    val realName = mutableStateOf("")
    val phone2 = mutableStateOf("")
    val smsCode = mutableStateOf("")
    val idNumber = mutableStateOf("")

    private val loading = mutableStateOf(false)

    /**
     * While a request is running this returns at once, so a double tap sends nothing extra.
     * Loading is cleared on success, on failure and when phone verification yields null, so the
     * form can be submitted again. call receives true only after a successful response.
     */
    fun addAccount(autoBindVm: BindOrAuthPhoneViewModel, call: (Boolean) -> Unit) {
        if (accountType == AccountType.HUIWANG) {

            if (loading.value) return
            setLoading(true)
            viewModelScope.launch {
                //验证手机号 如果需要验证的话
                code = (awaitPhoneCode(false, autoBindVm) ?: return@launch setLoading(false)).code

                // When no country area is known, the request falls back to the +86 area code.
                val countryArea = getCountryArea()
                val addHuiwangAccountApi = WalletApi.addHuiwangAccount(
                    accountType,
                    realName.value,
                    getPhone2(),
                    idNumber.value,
                    smsCode.value,
                    countryArea?.areaCode ?: "+86",
                    getCode()
                )
                addHuiwangAccountApi.onSuccess {
                    ErrorViews.showToast("添加成功")
                    setLoading(false)
                    call(true)
                }
                addHuiwangAccountApi.onFailure {
                    ErrorViews.showErrorToast(it)
                    setLoading(false)
                    call(false)
                }

            }
        } else {

            if (loading.value) return
            setLoading(true)
            viewModelScope.launch {

                // This branch skips phone verification and sends neither smsCode nor idNumber.
                val addAccountApi = WalletApi.addAccount(accountType, realName.value, getPhone2(), getCode())
                addAccountApi.onSuccess {
                    ErrorViews.showToast("添加成功")
                    setLoading(false)
                    call(true)
                }
                addAccountApi.onFailure {
                    ErrorViews.showErrorToast(it)
                    setLoading(false)
                    call(false)
                }

            }
        }
    }

    fun setLoading(loading: Boolean) {
        this.loading.value = loading
    }

    fun getPhone2() = phone2.value

    class Factory(private val accountType: AccountType) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return AddCommonVm(
                accountType
            ) as T
        }
    }
}
