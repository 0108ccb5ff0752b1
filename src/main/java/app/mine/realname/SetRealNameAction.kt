/*
 * Sends the view model's real name through SiteApi, saves a masked copy into member info and prefs
 * on success, then clears loading and reports the outcome through onResult.
 */
package app.mine.realname

import app.api.request.SiteApi
import app.util2.maskAllButFirst
import app.ui.ErrorViews
import app.userdata.AppPrefs
import app.userdata.MemberInfoState
import com.dravitro.api.moshi
import com.dravitro.bean.MemberInfo

suspend fun setRealName(
    viewModel: BindRealNameViewModel,
    onResult: (Boolean) -> Unit
) {
    // Set before the request; each branch resets it before calling onResult.
    viewModel.isLoading.value = true
    val realName = viewModel.getRealName()

    SiteApi.bindRealName(realName)
        .onSuccess {
            // 更新本地会员信息（姓名脱敏后保存）
            MemberInfoState.setMemberInfo(
                MemberInfoState.getMemberInfo().copy(
                    realName = maskAllButFirst(viewModel.getRealName())
                )
            )
            // Re-read after setMemberInfo, then stored in AppPrefs as Moshi JSON of MemberInfo.
            val info = MemberInfoState.getMemberInfo()
            val adapter = moshi.adapter(MemberInfo::class.java)
            val json = adapter.toJson(info)
            AppPrefs.memberInfo = json
            viewModel.isLoading.value = false
            ErrorViews.showAppToast("设置成功")
            onResult(true)
        }
        .onFailure { error ->
            ErrorViews.showErrorToast(error)
            viewModel.isLoading.value = false
            onResult(false)
        }
}
