/*
 * Forwards to getMemberGradeConfigList on the SiteApi parameter named userApi, returning its
 * Result unchanged.
 */
package app.api.request

/**
 * 会员等级配置列表
 */
suspend fun UserMemberGradeConfigListContinuation(userApi: SiteApi): Result<Any?> {
    return userApi.getMemberGradeConfigList()
}
