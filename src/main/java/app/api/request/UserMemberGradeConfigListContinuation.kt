package app.api.request

import app.api.request.SiteApi as UserApi

/**
 * 会员等级配置列表
 */
suspend fun UserMemberGradeConfigListContinuation(userApi: UserApi): Result<Any?> {
    // The api result is returned as it is, with no conversion here.
    return userApi.getMemberGradeConfigList()
}
