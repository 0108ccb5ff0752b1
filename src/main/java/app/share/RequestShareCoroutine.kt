/*
 * Fetches the register URL and stores its h5DomainUrl as the share link only when none is set yet.
 */
package app.share

import app.api.request.SiteApi

/**
 * 请求注册链接，分享链接为空时写入
 */
internal suspend fun requestShare(shareVm: ShareViewModel) {
    val result = SiteApi.getRegisterUrl()
    if (result.isSuccess) {
        val t = result.getOrThrow()
        if (shareVm.text.value.isEmpty()) {
            shareVm.text.value = t.h5DomainUrl
        }
    }
}
