/*
 * Runs after a LoginVm sign-in to fetch the member profile. On success it stores or wipes the
 * remembered credentials according to rememberPassword, and fills MemberInfoState and the AppPrefs
 * JSON copy. It then resets the screen's loading, captcha, entered code, password, token and
 * ticket fields. On failure it only hides the captcha, ends submitting and shows the error.
 */
package login

import app.api.request.SiteApi
import app.ui.ErrorViews
import app.userdata.AppPrefs
import app.userdata.MemberInfoState
import com.dravitro.api.moshi
import com.dravitro.api.param.MemberInfoParam
import com.dravitro.bean.MemberInfo
import com.dravitro.bean.WalletBalanceBean

suspend fun loginVmUserInfoContinuation(viewModel: LoginVm) {
    SiteApi.getMemberInfo(MemberInfoParam())
        .onSuccess { memberInfo ->
            if (viewModel.rememberPassword.value) {
                AppPrefs.loginAccount = viewModel.account.value
                // The phone value, not the password, is stored as loginPassword; LoginVm's init
                // reads it back into phone.
                AppPrefs.loginPassword = viewModel.phone.value
            } else {
                AppPrefs.loginAccount = ""
                AppPrefs.loginPassword = ""
            }

            val memberInfoState = MemberInfoState
            val walletBalance = WalletBalanceBean(memberInfo.daldaVan)
            memberInfoState.walletBalanceState.value = walletBalance
            MemberInfoState.setMemberInfo(memberInfo)
            AppPrefs.setMemberInfo(moshi.adapter(MemberInfo::class.java).toJson(memberInfo))

            viewModel.setSubmitting(false)
            viewModel.setCaptchaVisible(false)
            viewModel.loading.value = false
            viewModel.smsCode.value = ""
            viewModel.imageCode.value = ""
            viewModel.password.value = ""
            viewModel.tempToken.value = ""
            viewModel.ticket.value = ""
        }
        .onFailure { throwable ->
            viewModel.setCaptchaVisible(false)
            viewModel.setSubmitting(false)
            ErrorViews.showErrorToast(throwable)
        }
}
