package app.compose.content

import app.api.request.SiteApi
import app.ui.ErrorViews
import app.userdata.AppPrefs
import app.userdata.MemberInfoState
import com.dravitro.api.moshi
import com.dravitro.bean.MemberInfo

/**
 * Sends the selected vm.sex via SiteApi.bindSex. On success updates MemberInfoState and
 * the MemberInfo JSON kept in AppPrefs; loading is cleared either way.
 */
internal suspend fun setSex(vm: PersonalInfoVm) {
    // Set before the request, so the progress state covers the whole call.
    vm.loading = true
    val result = SiteApi.bindSex(vm.sex)
    if (result.isSuccess) {
        // The same vm.sex that was sent is copied into memberInfo, which is then serialized into
        // AppPrefs.
        MemberInfoState.setMemberInfo(MemberInfoState.memberInfo.copy(sex = vm.sex))
        AppPrefs.setMemberInfo(moshi.adapter(MemberInfo::class.java).toJson(MemberInfoState.memberInfo))
        ErrorViews.showToast("性别设置成功")
        vm.loading = false
    }
    result.exceptionOrNull()?.let {
        ErrorViews.showErrorToast(it)
        vm.loading = false
    }
}
