package app.compose.content

import app.api.request.SiteApi

/**
 * Loads the avatar options into vm.avatars. avatarListLoading is cleared on success and on
 * failure.
 */
internal suspend fun queryAvatarList(vm: PersonalInfoVm) {
    val result = SiteApi.getAvatarList()
    if (result.isSuccess) {
        vm.avatars.addAll(result.getOrThrow().filterNotNull())
        vm.avatarListLoading = false
    }
    // A Result is either a success or holds an exception, so exactly one branch runs.
    if (result.exceptionOrNull() != null) {
        vm.avatarListLoading = false
    }
}
