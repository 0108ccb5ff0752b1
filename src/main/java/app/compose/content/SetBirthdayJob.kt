package app.compose.content

import app.api.request.SiteApi
import app.ui.ErrorViews
import app.userdata.AppPrefs
import app.userdata.MemberInfoState
import com.dravitro.api.moshi
import com.dravitro.bean.MemberInfo

/**
 * Binds a new birthday to the member via SiteApi.bindBirthday. On success updates
 * MemberInfoState and the MemberInfo JSON kept in AppPrefs; loading is cleared either way.
 */
internal suspend fun setBirthday(birthday: String, vm: PersonalInfoVm) {
    // This function only clears loading and never sets it.
    val result = SiteApi.bindBirthday(birthday)
    if (result.isSuccess) {
        // memberInfo is updated before it is serialized, so AppPrefs stores the new birthday.
        MemberInfoState.setMemberInfo(MemberInfoState.memberInfo.copy(birthday = birthday))
        AppPrefs.setMemberInfo(moshi.adapter(MemberInfo::class.java).toJson(MemberInfoState.memberInfo))
        ErrorViews.showToast("生日设置成功")
        vm.loading = false
    }
    result.exceptionOrNull()?.let {
        ErrorViews.showErrorToast(it)
        vm.loading = false
    }
}
