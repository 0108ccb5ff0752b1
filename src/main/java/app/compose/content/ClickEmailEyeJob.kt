package app.compose.content

import app.api.request.SiteApi
import app.auth.BindOrAuthPhoneViewModel
import app.ui.ErrorViews
import app.userdata.AppPrefs
import app.userdata.MemberInfoState

/**
 * Eye toggle on the email row. Hides the full email if it is shown, shows it at once if
 * AppPrefs.fullEmail is already cached, otherwise fetches it for MemberInfo.email, caches
 * the result in AppPrefs.fullEmail and shows it.
 */
internal suspend fun clickEmailEye(vm: PersonalInfoVm, loginViewModel: BindOrAuthPhoneViewModel) {
    // A second tap only hides the email. The cached full email stays in AppPrefs, so opening it
    // again needs no request.
    if (vm.emailEyeOpen) {
        vm.emailEyeOpen = false
        return
    }
    // An empty fullEmail means nothing is cached yet, and only then is a request made.
    if (AppPrefs.fullEmail.isNotEmpty()) {
        vm.emailEyeOpen = true
        return
    }
    vm.loading = true
    val result = SiteApi.decryptSingleDataWithCode(MemberInfoState.memberInfo.email, loginViewModel)
    if (result.isSuccess) {
        AppPrefs.fullEmail = result.getOrThrow()
        vm.emailEyeOpen = true
    }
    // On failure the eye stays closed and fullEmail stays empty, so the next tap tries again.
    result.exceptionOrNull()?.let {
        ErrorViews.showErrorToast(it)
    }
    vm.loading = false
}
