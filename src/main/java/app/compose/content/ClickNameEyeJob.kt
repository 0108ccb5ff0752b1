package app.compose.content

import app.api.request.SiteApi
import app.auth.BindOrAuthPhoneViewModel
import app.ui.ErrorViews
import app.userdata.AppPrefs
import app.userdata.MemberInfoState

/**
 * Eye toggle on the name row. Hides the full name if it is shown, shows it at once if
 * AppPrefs.fullName is already cached, otherwise fetches it for MemberInfo.name, caches
 * the result in AppPrefs.fullName and shows it.
 */
internal suspend fun clickNameEye(vm: PersonalInfoVm, loginViewModel: BindOrAuthPhoneViewModel) {
    // A second tap only hides the name. The cached full name stays in AppPrefs, so opening it
    // again needs no request.
    if (vm.nameEyeOpen) {
        vm.nameEyeOpen = false
        return
    }
    // An empty fullName means nothing is cached yet, and only then is a request made.
    if (AppPrefs.fullName.isNotEmpty()) {
        vm.nameEyeOpen = true
        return
    }
    vm.loading = true
    val result = SiteApi.decryptSingleDataWithCode(MemberInfoState.memberInfo.name, loginViewModel)
    if (result.isSuccess) {
        AppPrefs.fullName = result.getOrThrow()
        vm.nameEyeOpen = true
    }
    // On failure the eye stays closed and fullName stays empty, so the next tap tries again.
    result.exceptionOrNull()?.let {
        ErrorViews.showErrorToast(it)
    }
    vm.loading = false
}
