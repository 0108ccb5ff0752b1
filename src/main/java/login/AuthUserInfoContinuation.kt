/*
 * Fetches the signed-in member's profile after login and copies it into the shared
 * MemberInfoState, as a wallet balance and as member info, and into AppPrefs as Moshi-encoded
 * JSON. Whether the fetch succeeds or fails, the loading flag is cleared and onResult runs, so the
 * caller always moves on.
 */
package login

import app.api.request.SiteApi
import app.home.venue.ScreenSetupAction
import app.userdata.AppPrefs
import app.userdata.MemberInfoState
import com.dravitro.api.moshi
import com.dravitro.api.param.MemberInfoParam
import com.dravitro.bean.MemberInfo
import com.dravitro.bean.WalletBalanceBean

suspend fun authUserInfoContinuation(
    viewModel: LoginAuthViewModel,
    onResult: ScreenSetupAction
) {
    val loading = viewModel.loginLoading
    SiteApi.getMemberInfo(MemberInfoParam())
        .onSuccess { memberInfo ->
            val balanceState = MemberInfoState
            val walletBalance = WalletBalanceBean(memberInfo.daldaVan)
            balanceState.walletBalanceState.value = walletBalance
            val memberInfoState = MemberInfoState
            memberInfoState.setMemberInfo(memberInfo)
            AppPrefs.setMemberInfo(moshi.adapter(MemberInfo::class.java).toJson(memberInfo))
            loading.value = false
            onResult.invoke()
        }
        .onFailure {
            // A failed fetch shows no error here, and the screen still proceeds.
            loading.value = false
            onResult.invoke()
        }
}
